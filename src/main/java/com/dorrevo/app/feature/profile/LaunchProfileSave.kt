/*
 * Saves the profile in a fixed order: the nickname first when wantsRename is set, then the picked
 * avatar if there is one. The first error is shown and stops the save; if neither step fails,
 * onDismiss runs.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.runtime.MutableState

/** 保存按钮一击：需要改名则改昵称，再改选中的头像；
 * 出错则记下报错并停下，全过则收起。 */
internal suspend fun launchProfileSave(
    onSaving: (Boolean) -> Unit,
    wantsRename: Boolean,
    editor: ProfileEditor,
    shownNickname: String,
    onDismiss: () -> Unit,
    errorText: MutableState<String?>,
    name: MutableState<String>,
    errorIsNickname: MutableState<Boolean>,
    pick: MutableState<String?>,
    shownAvatarId: String,
) {
    onSaving(true)
    errorText.value = null
    try {
        if (wantsRename) {
            val err =
                editor.setNickname(
                    nickname = name.value,
                    currentNickname = shownNickname,
                )
            if (err != null) {
                errorText.value = err
                // Records that the nickname step, not the avatar step, produced this error.
                errorIsNickname.value = true
                return
            }
        }
        pick.value?.let { id ->
            val err = editor.setAvatar(id, shownAvatarId)
            if (err != null) {
                errorText.value = err
                errorIsNickname.value = false
                return
            }
        }
        onDismiss()
    } finally {
        onSaving(false)
    }
}
