/*
 * Holds one lesson's game words and derives the views each game reads: getAllWords joins targets
 * and distractors, getPhonics takes each phonics word's text, and getPopSlots repeats those texts
 * into six slots. The mask constructor fills phonicsWords from targets when its bit 8 is set,
 * which is how the fixed sets in GameWords.legacy get theirs. Equality and hashing go by value
 * over all four lists, and MatchPair does the same for its English and Chinese halves.
 */
package com.dorrevo.app.tu.games;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import o9.CollectionsKt;
import o9.EmptyList;
import o9.IterablesKt;

/** 一课的小游戏词：targets 与 distractors 供选词，match 为英中词对，phonicsWords 供拼读。 */
public final class LessonGames {
    private final List<String> targets;
    private final List<String> distractors;
    private final List<MatchPair> match;
    private final List<PhonicsWord> phonicsWords;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Keeps the four lists as passed in; a null for any of them throws at once.
     */
    public LessonGames(List<String> targets, List<String> distractors, List<MatchPair> match, List<PhonicsWord> phonicsWords) {
        Intrinsics.checkNotNullParameter(targets, "targets");
        Intrinsics.checkNotNullParameter(distractors, "distractors");
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(phonicsWords, "phonicsWords");
        this.targets = targets;
        this.distractors = distractors;
        this.match = match;
        this.phonicsWords = phonicsWords;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonGames)) {
            return false;
        }
        LessonGames games = (LessonGames) other;
        return Intrinsics.areEqual(this.targets, games.targets) && Intrinsics.areEqual(this.distractors, games.distractors) && Intrinsics.areEqual(this.match, games.match) && Intrinsics.areEqual(this.phonicsWords, games.phonicsWords);
    }

    /**
     * Targets come first, then distractors; a word in both lists appears twice.
     */
    public final List<String> getAllWords() {
        return CollectionsKt.plus(this.targets, this.distractors);
    }

    public final List<MatchPair> getMatch() {
        return this.match;
    }

    /**
     * Rebuilt from phonicsWords on every call, keeping their order.
     */
    public final List<String> getPhonics() {
        Iterable<PhonicsWord> words = this.phonicsWords;
        ArrayList<String> result = new ArrayList<>(IterablesKt.collectionSizeOrDefault(words, 10));
        for (PhonicsWord word : words) {
            result.add(word.getWord());
        }
        return result;
    }

    public final List<PhonicsWord> getPhonicsWords() {
        return this.phonicsWords;
    }

    /** 把拼读词循环铺满 6 个泡泡槽；没有拼读词时为空。 */
    public final List<String> getPopSlots() {
        if (getPhonics().isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList<String> slots = new ArrayList<>(6);
        for (int i = 0; i < 6; i++) {
            // Fills by cycling: phonics [a, b, c, d] give [a, b, c, d, a, b], and a single word
            // fills all six slots.
            slots.add(getPhonics().get(i % getPhonics().size()));
        }
        return slots;
    }

    public final List<String> getTargets() {
        return this.targets;
    }

    public int hashCode() {
        int result = this.targets.hashCode();
        // Combines the four list hashes with the 31 multiplier in field order, over the same
        // fields equals compares.
        return (((((result * 31) + this.distractors.hashCode()) * 31) + this.match.hashCode()) * 31) + this.phonicsWords.hashCode();
    }

    public String toString() {
        List targets = this.targets;
        List distractors = this.distractors;
        List match = this.match;
        List phonicsWords = this.phonicsWords;
        return "LessonGames(targets=" + targets + ", distractors=" + distractors + ", match=" + match + ", phonicsWords=" + phonicsWords + ")";
    }

    public LessonGames(List targets, List distractors, List match, List phonicsWords, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask marks phonicsWords as omitted, so the passed value, null from legacy, is
        // ignored and a list is built from targets; no other bit is tested.
        this(targets, distractors, match, (mask & 8) != 0 ? defaultPhonicsWords(targets) : phonicsWords);
    }

    /** 未给 phonicsWords 时由 targets 逐词生成，不带释义等附加信息。 */
    private static List<PhonicsWord> defaultPhonicsWords(List<String> targets) {
        ArrayList<PhonicsWord> words = new ArrayList<>(IterablesKt.collectionSizeOrDefault(targets, 10));
        for (String target : targets) {
            words.add(new PhonicsWord(target, null, null, null, null, null, 62, null));
        }
        return words;
    }

    /** 英文词 [en] 与中文释义 [cn] 的一对。 */
    public static final class MatchPair {
        private final String cn;
        private final String en;

        public MatchPair(String en, String cn) {
            // Both halves must be non-null; an empty string is accepted.
            Intrinsics.checkNotNullParameter(en, "en");
            Intrinsics.checkNotNullParameter(cn, "cn");
            this.en = en;
            this.cn = cn;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MatchPair)) {
                return false;
            }
            MatchPair pair = (MatchPair) other;
            // Equal only when English and Chinese both match, so one word with two meanings gives
            // two distinct pairs.
            return Intrinsics.areEqual(this.en, pair.en) && Intrinsics.areEqual(this.cn, pair.cn);
        }

        public final String getCn() {
            return this.cn;
        }

        public final String getEn() {
            return this.en;
        }

        public int hashCode() {
            int result = this.en.hashCode();
            return (result * 31) + this.cn.hashCode();
        }

        public String toString() {
            String str = this.en;
            return "MatchPair(en=" + str + ", cn=" + this.cn + ")";
        }
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
