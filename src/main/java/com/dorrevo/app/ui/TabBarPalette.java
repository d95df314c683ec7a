package com.dorrevo.app.ui;

import ca.j_2;

/**
 * Colors of the tab bar, held as packed longs: the bar's container, the selected tab (icon and
 * label) and the unselected tabs. Made by TmTabBarKt.tabBarPaletteFor.
 */
public final class TabBarPalette {
    private final long container;
    private final long selected;
    private final long unselected;

    public TabBarPalette(long container, long selected, long unselected, j_2 marker) {
        this(container, selected, unselected);
    }

    private TabBarPalette(long container, long selected, long unselected) {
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
}
