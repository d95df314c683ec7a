/*
 * Writes the picked avatar and ignores any error it returns, then calls onNeedsLogin; with no
 * pick, only onNeedsLogin runs.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.runtime.MutableState

/** 先把选中的头像写入（不看结果），再去登录。 */
internal suspend fun setAvatarAndRequireLogin(
    onNeedsLogin: () -> Unit,
    pick: MutableState<String?>,
    editor: ProfileEditor,
    shownAvatarId: String,
) {
    pick.value?.let { id -> editor.setAvatar(id, shownAvatarId) }
    onNeedsLogin()
}
