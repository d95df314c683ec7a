package com.dorrevo.app.tu.games;

import ca.s_2;

import java.util.Locale;

/**
 * Asset paths of the games' audio clips, e.g. word "six" plays games/phonics/word_six.m4a.
 */
public final class GameAssets {
    public static final GameAssets INSTANCE = new GameAssets();

    private GameAssets() {}

    /** A whole word, spoken. */
    public final String word(String w) {
        s_2.e(w, "w");
        // Locale.ROOT makes the lowercasing the same on every device, so "SIX" maps to
        // word_six.m4a even under a Turkish locale.
        return "games/phonics/word_" + w.toLowerCase(Locale.ROOT) + ".m4a";
    }

    /** Clip for the phonics recognition games. */
    public final String rec(String w) {
        s_2.e(w, "w");
        return "games/phonics_rec/rec_" + w.toLowerCase(Locale.ROOT) + ".m4a";
    }

    /** A sound effect. */
    public final String effect(String name) {
        s_2.e(name, "name");
        // Unlike word and rec, the name keeps its case.
        return "games/audio/" + name + ".m4a";
    }
}
