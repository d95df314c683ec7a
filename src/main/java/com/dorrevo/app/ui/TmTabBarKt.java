/*
 * Renders the tab bar as a composable whose TmTabBar decides whether the Interact tab appears,
 * picks colors from the current theme and hands the visible tabs, the current tab, the selection
 * callback and merged item colors to p2_2.a. Per-tab content comes from navigationItems, which
 * emits one item per visible tab with icon and label built by tabIconContent and tabLabelContent.
 * A tab click runs a remembered ThunkDispatch that ends in selectTab, passing the tab to onSelect.
 * The public static methods forward unchanged to the private bodies.
 */
package com.dorrevo.app.ui;

import app.dispatch.ThunkDispatch;

import app.runtime.internal.b_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.l3_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import app.compose.adapters.MultiContentLambda;
import app.compose.adapters.ScreenSlotLambda;
import app.compose.adapters.TabBarLambda;

import ba.c_2;

import ca.s_2;

import com.dorrevo.app.core.config.TuInteractFlags;
import com.dorrevo.app.ui.theme.ThemeKt;
import com.dorrevo.app.ui.theme.ThemeStore;
import com.dorrevo.app.ui.theme.TmThemeId;
import com.dorrevo.app.ui.theme.TuSkinPalette;

import java.util.ArrayList;
import java.util.List;

import n9.d0_2;

import t1.m0_2;

import w.o1_2;

import w0.a6_2;
import w0.f0_2;
import w0.g2_2;
import w0.h0_2;
import w0.p2_2;
import w0.y0_2;

import z0.l_2;

public abstract class TmTabBarKt {

    /**
     * One unselected color shared by every theme; tabBarPaletteFor passes it whatever the id.
     */
    private static final long TAB_UNSELECTED = m0_2.d(0xFF8E8E93L);

    /**
     * changed holds a 3-bit flag group per parameter at shifts 0, 3 and 6 for current,
     * interactEnabled and onSelect; bit 2 of defaults marks interactEnabled as omitted by the
     * caller.
     */
    public static final void TmTabBar(final TmTab current, boolean interactEnabled,
            final c_2 onSelect, o_2 composer, int changed, int defaults) {
        int dirty;

        s_2.e(current, "current");
        s_2.e(onSelect, "onSelect");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1540928140);
        // When the caller left a group at 0 it is computed here: 4, 32 or 256 when the composer
        // call returns true, otherwise 2, 16 or 128.
        if ((changed & 6) == 0) {
            dirty = ((composerImpl.d(current.ordinal()) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A defaulted interactEnabled is always marked 16, because its value is read from the
            // flag below rather than supplied by the caller.
            dirty |= (defaults & 2) != 0 ? 16 : composerImpl.g(interactEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onSelect) ? 256 : 128;
        }
        // The first branch is entered unless bit 0 is clear and all three groups hold 2, 16 and
        // 128; for example 2|16|128 = 146 gives false, while current marked 4 gives 148 & 147 =
        // 144, so true.
        if (composerImpl.N(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.S();
            // With bit 0 of changed set and x() false, interactEnabled stays as passed; otherwise
            // a set defaults bit 2 replaces it with TuInteractFlags INTERACT_TAB.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
                int skippedDefault = defaults & 2;
            } else if ((defaults & 2) != 0) {
                interactEnabled = TuInteractFlags.INSTANCE.getINTERACT_TAB();
            }
            composerImpl.q();
            // Tabs and palette are recomputed on each pass through this branch, the palette
            // following the theme id read from ThemeStore via b_2.m.
            List<TmTab> visibleTabs = visibleTabs(interactEnabled);
            TabBarPalette palette = tabBarPaletteFor(currentThemeId(b_2.m(ThemeStore.INSTANCE.getCurrent(), composerImpl)));
            // Icon and text share one color per state, and indicator and disabled come from fixed
            // t1.s_2 values whatever the theme.
            long selectedIcon = palette.getSelected_0d7_KjU();
            long selectedText = palette.getSelected_0d7_KjU();
            long indicator = t1.s_2.f;
            long unselectedIcon = palette.getUnselected_0d7_KjU();
            long unselectedText = palette.getUnselected_0d7_KjU();
            long disabled = t1.s_2.g;
            f0_2 colorScheme = (f0_2) composerImpl.j(h0_2.a);
            // Default item colors are cached on the color scheme
            g2_2 defaultColors = colorScheme.Q;
            // Built only when this scheme has no cached value yet, so later calls reuse
            // colorScheme.Q unchanged.
            if (defaultColors == null) {
                float indicatorToken = l_2.a;
                long defaultSelectedIcon = h0_2.c(colorScheme, 15);
                long defaultSelectedText = h0_2.c(colorScheme, 18);
                long defaultIndicator = h0_2.c(colorScheme, 32);
                int inactiveIconToken = l_2.e;
                long defaultUnselectedIcon = h0_2.c(colorScheme, inactiveIconToken);
                int inactiveLabelToken = l_2.f;
                long defaultUnselectedText = h0_2.c(colorScheme, inactiveLabelToken);
                long defaultDisabledIcon = t1.s_2.b(0.38F, h0_2.c(colorScheme, inactiveIconToken));
                long defaultDisabledText = t1.s_2.b(0.38F, h0_2.c(colorScheme, inactiveLabelToken));
                defaultColors = new g2_2(defaultSelectedIcon, defaultSelectedText, defaultIndicator,
                        defaultUnselectedIcon, defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                colorScheme.Q = defaultColors;
            }

            // 16L marks an unspecified color, which falls back to the default
            g2_2 navBarItemColors = new g2_2(
                    selectedIcon != 16L ? selectedIcon : defaultColors.a,
                    selectedText == 16L ? defaultColors.b : selectedText,
                    indicator == 16L ? defaultColors.c : indicator,
                    unselectedIcon != 16L ? unselectedIcon : defaultColors.d,
                    unselectedText != 16L ? unselectedText : defaultColors.e,
                    disabled != 16L ? disabled : defaultColors.f,
                    disabled != 16L ? disabled : defaultColors.g);

            // Content is a ScreenSlotLambda holding the tab list, current tab, callback and merged
            // colors, with the palette's container color as the bar color.
            p2_2.a(null, palette.getContainer_0d7_KjU(), 0L, 0, null,
                    i1.j_2.d(-8826963, new ScreenSlotLambda(visibleTabs, current, onSelect, navBarItemColors, 1), composerImpl),
                    composerImpl, 199680);
        } else {
            composerImpl.Q();
        }
        // Runs whether or not the body ran, storing the original arguments, including changed and
        // defaults, in scope.d; tmTabBarBody re-enters TmTabBar with such values, passing changed
        // | 1 through b_2.C.
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new MultiContentLambda(current, interactEnabled, onSelect, changed, defaults, 1);
        }
    }

    /**
     * The state must hold a TmThemeId, or the cast throws ClassCastException.
     */
    private static final TmThemeId currentThemeId(l3_2 state) {
        return (TmThemeId) state.getValue();
    }

    /**
     * Emits one item per entry of list in list order; selected compares by identity, which
     * suffices because TmTab values are enum constants.
     */
    private static final kotlin.Unit navigationItems(List<TmTab> list,
            TmTab current, c_2 onSelect, g2_2 navigationBarItemColors, final o1_2 rowScope, o_2 composer, int changed) {
        s_2.e(rowScope, "$this$NavigationBar");
        // Only rowScope has a flag group here (bits 1 and 2); the other arguments are captured
        // values.
        if ((changed & 6) == 0) {
            changed |= ((v_2) composer).f(rowScope) ? 4 : 2;
        }
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 19) != 18)) {
            for (TmTab tab : list) {
                boolean selected = current == tab;
                // | instead of || makes both composer checks run for every tab; a new
                // ThunkDispatch is stored when either returns true or the slot holds n_2.a,
                // otherwise the stored one is reused.
                boolean invalid = composerImpl.f(onSelect) | composerImpl.d(tab.ordinal());
                Object remembered = composerImpl.K();
                if (invalid || remembered == n_2.a) {
                    remembered = new ThunkDispatch(5, onSelect, tab);
                    composerImpl.g0(remembered);
                }
                // Icon and label are TabBarLambda kinds 0 and 1 over the same tab, and only the
                // rowScope bits of changed (mask 14) are passed on.
                p2_2.b(rowScope, selected, (ba.a_2) remembered,
                        i1.j_2.d(-1140144061, new TabBarLambda(tab, 0), composerImpl), null, false,
                        i1.j_2.d(-963405242, new TabBarLambda(tab, 1), composerImpl),
                        false, navigationBarItemColors, composerImpl, (changed & 14) | 1575936);
            }
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * End point of a tab click: hands the tapped tab to onSelect and returns d0_2.a as the Unit
     * result.
     */
    private static final kotlin.Unit selectTab(c_2 onSelect, TmTab tab) {
        onSelect.invoke(tab);
        return d0_2.a;
    }

    /**
     * Draws the tab's icon, passing its label as the second argument.
     */
    private static final kotlin.Unit tabIconContent(TmTab tab, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            y0_2.b(tab.getIcon(), tab.getLabel(), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Shows the tab label as text, with every other argument at the value written here.
     */
    private static final kotlin.Unit tabLabelContent(TmTab tab, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            a6_2.b(tab.getLabel(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    private static final kotlin.Unit tmTabBarBody(TmTab tab, boolean interactEnabled, c_2 onSelect,
            int changed, int defaults, o_2 composer, int recomposeChanged) {
        TmTabBar(tab, interactEnabled, onSelect, composer, b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    /**
     * Public forwarders like this one expose the private bodies to code outside the class without
     * changing arguments.
     */
    public static kotlin.Unit renderTabIcon(TmTab tab, o_2 composer, int changed) {
        return tabIconContent(tab, composer, changed);
    }

    public static kotlin.Unit renderNavigationItems(List list, TmTab current, c_2 onSelect, g2_2 colors, o1_2 rowScope, o_2 composer, int changed) {
        return navigationItems(list, current, onSelect, colors, rowScope, composer, changed);
    }

    public static kotlin.Unit tmTabBarComposable(TmTab tab, boolean interactEnabled, c_2 onSelect, int changed, int defaults, o_2 composer, int recomposeChanged) {
        return tmTabBarBody(tab, interactEnabled, onSelect, changed, defaults, composer, recomposeChanged);
    }

    /** The tab click as ThunkDispatch (kind 5) calls it. */
    public static kotlin.Unit TmTabBar$lambda$0$lambda$1(c_2 onSelect, TmTab tab) {
        return selectTab(onSelect, tab);
    }

    public static kotlin.Unit invokeSelect(c_2 onSelect, TmTab tab) {
        return selectTab(onSelect, tab);
    }

    public static kotlin.Unit renderTabLabel(TmTab tab, o_2 composer, int changed) {
        return tabLabelContent(tab, composer, changed);
    }

    /**
     * Combines the theme's surface color, the brown color from its extra palette and
     * TAB_UNSELECTED into one TabBarPalette.
     */
    public static final TabBarPalette tabBarPaletteFor(TmThemeId id) {
        s_2.e(id, "id");
        TuSkinPalette paletteFor = ThemeKt.paletteFor(id);
        return new TabBarPalette(paletteFor.getSurface_0d7_KjU(), ThemeKt.extraFor(id).getBrown_0d7_KjU(), TAB_UNSELECTED, null);
    }

    /**
     * Keeps getEntries order and drops only Interact when interactEnabled is false, so the result
     * then has one entry fewer than getEntries; with true it holds every entry.
     */
    public static final List<TmTab> visibleTabs(boolean interactEnabled) {
        Iterable<TmTab> entries = TmTab.getEntries();
        ArrayList arrayList = new ArrayList();
        for (TmTab tmTab : entries) {
            if (tmTab != TmTab.Interact || interactEnabled) {
                arrayList.add(tmTab);
            }
        }
        return arrayList;
    }
}
