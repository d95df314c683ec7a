/*
 * Supplies leaderboard colours for a GamePalette. Gold and the colour drawn on it are fixed at
 * construction from the palette's dark flag. Medal base and ring colours are chosen per rank on
 * each call. A six-colour step list and a deep ink colour are static and shared by all instances
 * through Companion.
 */
package com.dorrevo.app.tu.leaderboard;

import com.dorrevo.app.tu.games.GamePalette;

import java.util.List;

import t1.m0_2;
import t1.s_2;

/** Leaderboard colours derived from a {@link GamePalette}. */
public final class RankColors {

    public static final Companion Companion = new Companion();

    private static final long DEEP_INK = m0_2.d(4281082688L); // #FF2C2340
    /**
     * Filled once in the static block with six colours in fixed order.
     */
    private static final List<s_2> STEP;

    private final GamePalette p;
    private final long gold;
    private final long onGold;

    public RankColors(GamePalette p) {
        this.p = p;
        this.gold = p.isDark() ? m0_2.d(4294687040L) : m0_2.d(4288308240L);
        // On a dark palette this is the same constant as DEEP_INK. On a light one it is s_2.c.
        this.onGold = p.isDark() ? m0_2.d(4281082688L) : s_2.c;
    }

    /** Medal metals: gold / silver / bronze. */
    public final long medalBase_vNxB06k(int rank) {
        long base;
        // Only ranks 1 and 2 get their own metal. Any other rank, including 0, negative values or
        // anything above 3, falls through to the third.
        if (rank == 1) {
            base = m0_2.d(4294166090L);
        } else if (rank == 2) {
            base = m0_2.d(4291548124L);
        } else {
            base = m0_2.d(4291726158L);
        }
        return base;
    }

    /** Ring colour; on a dark palette it is the base metal itself. */
    public final long medalRing_vNxB06k(int rank) {
        // A dark palette returns the base metal, so ring and base match. A light palette uses
        // separate ring constants with the same rank mapping, so rank 7 also gets the third ring.
        if (this.p.isDark()) {
            return this.medalBase_vNxB06k(rank);
        }
        long ring;
        if (rank == 1) {
            ring = m0_2.d(4288577840L);
        } else if (rank == 2) {
            ring = m0_2.d(4286876047L);
        } else {
            ring = m0_2.d(4286994995L);
        }
        return ring;
    }

    public final long getGold_0d7_KjU() {
        return this.gold;
    }

    public final GamePalette getP() {
        return this.p;
    }

    public final long getOnGold_0d7_KjU() {
        return this.onGold;
    }

    public static final class Companion {
        private Companion() {
        }

        public final long getDEEP_INK_0d7_KjU() {
            return RankColors.DEEP_INK;
        }

        public final List<s_2> getSTEP() {
            return RankColors.STEP;
        }
    }

    static {
        // The first step colour uses the same constant as the dark-palette gold.
        s_2[] steps = new s_2[]{new s_2(m0_2.d(4294687040L)), new s_2(m0_2.d(4286104929L)), new s_2(m0_2.d(4283743974L)), new s_2(m0_2.d(4294282810L)), new s_2(m0_2.d(4289422507L)), new s_2(m0_2.d(4293019467L))};
        STEP = ea.a_2.M(steps);
    }
}
