/*
 * Defines three choices, StopAll, StopLoopKeepClip and KeepPlaying, with their entries list built
 * once into $ENTRIES.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssessYield {
    StopAll,
    StopLoopKeepClip,
    KeepPlaying;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
