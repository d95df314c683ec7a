package com.dorrevo.app.feature.profile

/**
 * A failed set-password request as the screen shows it: [OldPassword] under the current-password
 * field, [CodeGone] on the shared error line with the code cleared, [Plain] on the shared line.
 */
sealed class SetPwError(val message: String) {
    class OldPassword(message: String) : SetPwError(message)

    class CodeGone(message: String) : SetPwError(message)

    class Plain(message: String) : SetPwError(message)
}
