package com.dorrevo.app.feature.profile

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * Delete the account, clear the busy and confirmation flags, then report the
 * result to the user.
 */
internal suspend fun deleteAccountAndNotify(
    context: Context,
    onDeleted: () -> Unit,
    deps: BindDeps,
    busy: MutableState<Boolean>,
    typeToDelete: MutableState<Boolean>,
) {
    // Any exception from deleteAccount counts as failure, so the flags below are reset on both
    // outcomes.
    val ok = runCatching { deps.auth.deleteAccount() }
    busy.value = false
    // Both flags are cleared before the toast, so the dialog and spinner never stay stuck.
    typeToDelete.value = false
    if (ok.isSuccess) {
        Toast.makeText(context, "账号已删除", Toast.LENGTH_LONG).show()
        // Only runs on success.
        onDeleted()
    } else {
        Toast.makeText(context, "删除失败，请稍后重试或联系客服", Toast.LENGTH_LONG).show()
    }
}
