/*
 * Lists three clip roles, Mine, Original and OriginalWhole, with their entries kept in $ENTRIES.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClipRole {
    Mine,
    Original,
    OriginalWhole;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
