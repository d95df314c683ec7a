/*
 * Two sort orders, Desc and Asc, each with a display label; getEntries returns the entries list
 * built once when the enum loads.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.enums.EnumEntries;

public enum PlaylistSort {
    Desc("倒序"),
    Asc("顺序");

    private static final EnumEntries $ENTRIES = android.support.v4.media.session.b_2.w(values());
    private final String label;

    private PlaylistSort(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
