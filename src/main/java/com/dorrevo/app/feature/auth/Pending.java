/*
 * Package-private enum of four constants: one for sending a code, one for resending it, and one
 * for each of the two login kinds.
 */
package com.dorrevo.app.feature.auth;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

/** 请求种类枚举。 */
enum Pending {
    SEND_CODE,
    RESEND_CODE,
    PASSWORD_LOGIN,
    CODE_LOGIN;

    private static final EnumEntries $ENTRIES = b_2.w(values());
}
