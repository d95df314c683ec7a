/*
 * Lists the three authentication modes: password login, SMS registration and password reset.
 */
package com.dorrevo.app.feature.auth;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

public enum AuthMode {
    PASSWORD_LOGIN,
    SMS_REGISTER,
    RESET_PASSWORD;

    private static final EnumEntries $ENTRIES = b_2.w(values());
}
