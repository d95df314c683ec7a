/*
 * Names the five selectable themes, each with a wire code and a display label. Whether a theme is
 * dark is not stored here but read from the palette that ThemeKt.paletteFor returns for it. The
 * companion maps current wire codes back to entries by matching, and maps older stored codes
 * through a separate table; both fall back to CREAM.
 */
package com.dorrevo.app.ui.theme;

import android.support.v4.media.session.b_2;

import ca.j_2;
import ca.s_2;

import java.util.Iterator;

import u9.a_2;

public enum TmThemeId {
    CREAM("cream", "\u5976\u6cb9"),
    PAPER("paper", "\u6696\u7eb8"),
    BLUE("blue", "\u84dd\u8272"),
    MINT("mint", "\u7eff\u8272"),
    DARK("dark", "\u591c\u95f4");

    private static final a_2 $ENTRIES = b_2.w(values());
    public static final Companion Companion = new Companion(null);
    private final String label;
    private final String wire;

    TmThemeId(String wire, String label) {
        this.wire = wire;
        this.label = label;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Each call goes through ThemeKt.paletteFor, so the answer always matches the isDark flag of
     * that palette.
     */
    public final boolean isDark() {
        return ThemeKt.paletteFor(this).isDark();
    }

    public static final class Companion {
        public Companion(j_2 marker) {
            this();
        }

        public final TmThemeId getDEFAULT() {
            return TmThemeId.CREAM;
        }

        private Companion() {
        }

        /**
         * This is the same scan as the font scale lookup: the first entry whose wire matches under
         * s_2.a, otherwise CREAM. For example, "mint" gives MINT and an unknown code gives CREAM.
         */
        public final TmThemeId fromWire(String wire) {
            Object next;
            Iterator it = TmThemeId.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (s_2.a(((TmThemeId) next).getWire(), wire)) {
                    break;
                }
            }
            TmThemeId tmThemeId = (TmThemeId) next;
            return tmThemeId == null ? getDEFAULT() : tmThemeId;
        }

        /**
         * Older codes map differently: legacy "cream" becomes PAPER, and "blue" and "dark" keep
         * their themes. Null or any other code, including "paper" and "mint", returns CREAM.
         */
        public final TmThemeId fromLegacyWire(String wire) {
            if (wire != null) {
                // The switch picks a case by the string's hashCode and then confirms with equals,
                // since different strings can share a hash. A hash hit with different text breaks
                // out to the default.
                switch (wire.hashCode()) {
                    case 3027034:
                        if (wire.equals("blue")) {
                            return TmThemeId.BLUE;
                        }
                        break;
                    case 3075958:
                        if (wire.equals("dark")) {
                            return TmThemeId.DARK;
                        }
                        break;
                    case 94924930:
                        if (wire.equals("cream")) {
                            return TmThemeId.PAPER;
                        }
                        break;
                }
            }
            return getDEFAULT();
        }
    }
}
