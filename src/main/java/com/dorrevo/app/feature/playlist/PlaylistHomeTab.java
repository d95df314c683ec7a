/*
 * Lists the playlist home tabs, each with a display label and a kind string; getEntries exposes
 * the fixed list of entries.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The playlist home tabs. */
public enum PlaylistHomeTab {
    Default("\u9ed8\u8ba4\u64ad\u5355", "default"),
    Favorites("\u5fc3\u7231\u64ad\u5355", "favorites"),
    Recommended("\u63a8\u8350\u64ad\u5355", "recommended");

    private static final EnumEntries<PlaylistHomeTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String kindWire;
    private final String label;

    public static EnumEntries<PlaylistHomeTab> getEntries() {
        return $ENTRIES;
    }

    /**
     * Arguments come label first, then kind, the same order as in each constant above.
     */
    PlaylistHomeTab(String label, String kindWire) {
        this.label = label;
        this.kindWire = kindWire;
    }

    public final String getLabel() {
        return this.label;
    }
}
