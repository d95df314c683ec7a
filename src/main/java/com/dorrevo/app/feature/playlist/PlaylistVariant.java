/*
 * Two audio variants, each carrying a wire name, a display label and a file name; other() gives
 * the opposite variant.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.enums.EnumEntries;

public enum PlaylistVariant {
    /**
     * Native's wire name is the same string that PlaylistItem.variant falls back to.
     */
    Native("native", "原版", "native.mp3"),
    Mumble("mumble", "碎碎念", "output.mp3");
    
    private static final EnumEntries $ENTRIES = android.support.v4.media.session.b_2.w(values());
    private final String wireName;
    private final String label;
    private final String fileName;

    private PlaylistVariant(String wireName, String label, String fileName) {
        this.wireName = wireName;
        this.label = label;
        this.fileName = fileName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() { return this.label; }

    public final String getWireName() {
        return this.wireName;
    }

    /**
     * There are only two constants, so calling other() twice returns the starting variant.
     */
    public final PlaylistVariant other() {
        return this == Mumble ? Native : Mumble;
    }
}
