/*
 * Names the game's pop sound effects and keeps a fixed preload list built once when the class
 * loads.
 */
package com.dorrevo.app.tu.games;

import ha.b_2;
import ha.c_2;
import ha.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o9.m_2;
import o9.n_2;

public final class GameSounds {
    public static final int $stable = 8;
    public static final GameSounds INSTANCE;
    /**
     * Six names in order: the five hits from hit(1) to hit(5), then pop_miss.
     */
    private static final List<String> PRELOAD;

    // Preloads pop_hit_1 .. pop_hit_5 and pop_miss.
    static {
        INSTANCE = new GameSounds();
        b_2 intProgression = new d_2(1, 5, 1);
        ArrayList list = new ArrayList<>(n_2.m0(intProgression, 10));
        Iterator iterator = intProgression.iterator();
        while (true) {
            c_2 intIterator = (c_2)iterator;
            if (!intIterator.c) {
                break;
            }
            list.add(INSTANCE.hit(intIterator.nextInt()));
        }
        PRELOAD = m_2.H0(list, "pop_miss");
    }

    private GameSounds() {
    }

    /**
     * Builds the name with no range check, so hit(3) gives pop_hit_3 and hit(7) gives pop_hit_7,
     * which is not in PRELOAD.
     */
    public final String hit(int level) {
        return "pop_hit_" + level;
    }

    public final List<String> getPRELOAD() {
        return PRELOAD;
    }

}
