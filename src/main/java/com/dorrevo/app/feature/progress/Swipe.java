/*
 * Two-state swipe position, closed or open, with its cached entries list.
 */
package com.dorrevo.app.feature.progress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Swipe {
    Closed,
    Open;

    private static final EnumEntries<Swipe> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
