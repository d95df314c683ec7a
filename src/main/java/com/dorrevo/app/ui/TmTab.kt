/*
 * Each constant pairs the text shown for a tab with its rounded Material icon, and the declaration
 * order is also the order of the constants in entries.
 */
package com.dorrevo.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Extension
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.MenuBook
import androidx.compose.material.icons.rounded.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** 底部标签。顺序即 [TmTabBar] 的显示顺序；Interact 只在 TuInteractFlags 打开时显示（visibleTabs）。 */
enum class TmTab(val label: String, val icon: ImageVector) {
    Home("首页", Icons.Rounded.Home),
    Interact("互动", Icons.Rounded.Extension),
    Lessons("课程", Icons.Rounded.MenuBook),
    Settings("我的", Icons.Rounded.Person),
}
