/*
 * Two constants, CENTERED and FORM. The static block passes values() to b_2.w once to fill
 * entries.
 */
package com.dorrevo.app.feature.refcode;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

public enum ReferralFieldStyle {
    CENTERED,
    FORM;

    private static final EnumEntries<ReferralFieldStyle> entries;

    static {
        ReferralFieldStyle[] styles = values();
        entries = b_2.w(styles);
    }
}
