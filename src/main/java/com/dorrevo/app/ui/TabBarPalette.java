package com.dorrevo.app.ui;

import ca.j_2;

/**
 * The tab bar's three colours as packed longs: the bar's container, the selected tab's icon and
 * label, and the unselected ones. Made by TmTabBarKt.tabBarPaletteFor from the theme.
 */
public final class TabBarPalette {
    private final long container;
    private final long selected;
    private final long unselected;

    /** The trailing marker stands for the Kotlin constructor's DefaultConstructorMarker. */
    public TabBarPalette(long container, long selected, long unselected, j_2 marker) {
        this.container = container;
        this.selected = selected;
        this.unselected = unselected;
    }

    public final long getContainer_0d7_KjU() {
        return this.container;
    }

    public final long getSelected_0d7_KjU() {
        return this.selected;
    }

    public final long getUnselected_0d7_KjU() {
        return this.unselected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabBarPalette)) {
            return false;
        }
        TabBarPalette p = (TabBarPalette) other;
        return this.container == p.container && this.selected == p.selected && this.unselected == p.unselected;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.container) * 31 + Long.hashCode(this.selected)) * 31 + Long.hashCode(this.unselected);
    }

    @Override
    public final String toString() {
        return "TabBarPalette(container=" + this.container + ", selected=" + this.selected
                + ", unselected=" + this.unselected + ")";
    }
}
