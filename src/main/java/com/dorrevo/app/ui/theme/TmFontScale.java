/*
 * Lists three font size choices, each with a short wire code for storage, a display label and a
 * scale factor. The companion turns a stored wire code back into an entry by scanning the entries
 * in declaration order. A code that matches none of them yields MEDIUM.
 */
package com.dorrevo.app.ui.theme;

import android.support.v4.media.session.b_2;

import ca.j_2;
import ca.s_2;

import java.util.Iterator;

import u9.a_2;

public enum TmFontScale {
    SMALL("s", "\u5c0f", 0.92f),
    MEDIUM("m", "\u4e2d", 1.0f),
    LARGE("l", "\u5927", 1.1f);

    private static final a_2 $ENTRIES = b_2.w(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Scale value per size: 0.92 for SMALL, 1.0 for MEDIUM and 1.1 for LARGE.
     */
    private final float factor;
    private final String label;
    private final String wire;

    TmFontScale(String wire, String label, float factor) {
        this.wire = wire;
        this.label = label;
        this.factor = factor;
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

    public final float getFactor() {
        return this.factor;
    }

    public static final class Companion {
        public Companion(j_2 marker) {
            this();
        }

        public final TmFontScale getDEFAULT() {
            return TmFontScale.MEDIUM;
        }

        private Companion() {
        }

        /**
         * The first entry whose wire matches the argument under s_2.a wins. For example, "l" gives
         * LARGE, while "xl" leaves next null after the loop and returns getDEFAULT(), which is
         * MEDIUM.
         */
        public final TmFontScale fromWire(String wire) {
            Object next;
            Iterator it = TmFontScale.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (s_2.a(((TmFontScale) next).getWire(), wire)) {
                    break;
                }
            }
            TmFontScale tmFontScale = (TmFontScale) next;
            return tmFontScale == null ? getDEFAULT() : tmFontScale;
        }
    }
}
