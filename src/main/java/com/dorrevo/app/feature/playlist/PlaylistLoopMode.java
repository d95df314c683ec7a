package com.dorrevo.app.feature.playlist;

import com.dorrevo.app.core.audio.LoopMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Loop modes of the playlist player; {@link #toEngine()} maps each to the engine's LoopMode.
 */
public enum PlaylistLoopMode {
    /** 列表循环 — loops the whole list. */
    List("\u5217\u8868\u5faa\u73af"),
    /** 单曲循环 — repeats the current lesson. */
    Single("\u5355\u66f2\u5faa\u73af"),
    /** 单句循环 — repeats the current sentence. */
    Sentence("\u5355\u53e5\u5faa\u73af");

    private static final EnumEntries<PlaylistLoopMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String label;

    PlaylistLoopMode(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Cycles List, then Single, then Sentence, then back to List.
     */
    public final PlaylistLoopMode next() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return Single;
        }
        if (ordinal == 1) {
            return Sentence;
        }
        if (ordinal == 2) {
            return List;
        }
        throw new NoWhenBranchMatchedException();
    }

    /** List loops all; Single and Sentence repeat one. */
    public final LoopMode toEngine() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return LoopMode.All;
        }
        if (ordinal == 1 || ordinal == 2) {
            return LoopMode.One;
        }
        throw new NoWhenBranchMatchedException();
    }
}
