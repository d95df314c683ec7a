/*
 * Lists two lesson tabs, LEARNED and LOCKED, with entries built from values().
 */
package com.dorrevo.app.feature.lesson;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

public enum LessonTab {
    LEARNED,
    LOCKED;

    private static final EnumEntries $ENTRIES = b_2.w(values());
}
