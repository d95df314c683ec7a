/*
 * Network conditions a prefetch can be tied to; PrefetchNetworkState.allows decides whether each
 * one currently holds.
 */
package com.dorrevo.app.core.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrefetchNet {
    Always,
    Any,
    UnmeteredOnly;

    private static final EnumEntries<PrefetchNet> entries = EnumEntriesKt.enumEntries(values());
}
