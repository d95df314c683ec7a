/*
 * Two-value enum, ACCOUNT then CODE, with its entries cached from values().
 */
package com.dorrevo.app.feature.auth;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

enum Step {
    ACCOUNT,
    CODE;

    private static final EnumEntries $ENTRIES = b_2.w(values());
}
