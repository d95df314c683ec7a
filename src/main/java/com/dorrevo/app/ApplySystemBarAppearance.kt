package com.dorrevo.app

import android.os.Build
import x3.w0_2
import x3.x0_2
import x3.y0_2
import x3.z0_2

internal fun applySystemBarAppearance(activity: MainActivity, themeId: ThemeId) {
    val window = activity.window
    // makes sure the decor view is installed before the bar appearance is set
    activity.window.decorView
    // Picks one of three controller implementations by API level: VANILLA_ICE_CREAM and up, R and
    // up, or older.
    val controller: z0_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        y0_2(window)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        x0_2(window)
    } else {
        w0_2(window)
    }
    // light status and navigation bars on light themes
    controller.c(!themeId.isDark)
    controller.b(!themeId.isDark)
}
