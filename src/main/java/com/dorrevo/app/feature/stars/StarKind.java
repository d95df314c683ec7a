/*
 * Holds one shared set built once from five lesson kind strings, reached through the single
 * INSTANCE and read with getLESSON_KINDS.
 */
package com.dorrevo.app.feature.stars;

import java.util.Set;

import o9.a0_2;

public final class StarKind {
    public static final int $stable;
    public static final StarKind INSTANCE = new StarKind();
    private static final Set<String> LESSON_KINDS = a0_2.a0(new String[]{"intro", "mumble", "compare", "cloze", "listen"});

    static {
        $stable = 8;
    }

    private StarKind() {
    }

    public final Set<String> getLESSON_KINDS() {
        return LESSON_KINDS;
    }
}
