/*
 * Sends a consent change through the repository and puts the shared consent state back to its
 * previous value if the change fails.
 */
package com.dorrevo.app.feature.profile

import androidx.compose.runtime.MutableState
import com.dorrevo.app.feature.assess.AssessConsentRepository

private suspend fun toggleAssessConsent(
    before: Boolean?,
    want: Boolean,
    repo: AssessConsentRepository,
    granted: MutableState<Boolean?>
) {
    // A thrown exception counts as failure, the same as a false result.
    val ok = runCatching { if (want) repo.grant() else repo.revoke() }.getOrDefault(false)
    // 请求失败或未成功时恢复原值
    if (!ok) {
        granted.value = before
    }
}
