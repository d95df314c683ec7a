/*
 * Two-value enum that tells a code-based login apart from a password login.
 */
package com.dorrevo.app.feature.auth;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

public enum LoginMode {
    CODE,
    PASSWORD;

    private static final EnumEntries $ENTRIES = b_2.w(values());
}
