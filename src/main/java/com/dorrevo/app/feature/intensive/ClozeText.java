/*
 * Turns a list of sentences into cloze exercises. Tokenize breaks each sentence into pieces, and
 * maskableCandidates (or maskEverythingButFirst for the None tier) picks candidate positions.
 * Blanks ranks the candidates by length and then by a seeded FNV-1a hash, and keeps a
 * tier-dependent share. MaskAll indexes the chosen BlankKeys by their (sentence, word) position,
 * and render rebuilds each sentence as Plain and Blank tokens, merging neighbouring plain text.
 * FirstBlankOf then finds the first blank in that rendered output. Because ties in the ranking
 * fall back to position, the ranking depends only on the seed and the words, not on candidate
 * order.
 */
package com.dorrevo.app.feature.intensive;


import ba.c_2;
import ba.e_2;

import ca.s_2;


import ka.o_2;

import kb.d_2;

import o9.m_2;
import o9.n_2;
import o9.t_2;
import o9.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chooses which words of the given sentences become blanks, and lays each
 * sentence out as a sequence of tokens for display.
 */
public final class ClozeText {

    /**
     * Identifies one blank as (sentence index, word index within the sentence),
     * together with the blanked text.
     */
    public static final class BlankKey {
        /**
         * Zero-based index of the sentence in the list passed to blanks.
         */
        private final int sentence;
        /**
         * Zero-based position among the sentence's tokenize pieces, counting pieces that are not
         * words as well. Render looks a run's blank up by this index.
         */
        private final int word;
        /**
         * The answer: the piece's letter span for the High and Mid tiers, or its letter-or-digit
         * core for None.
         */
        private final String text;

        public BlankKey(int sentence, int word, String text) {
            this.sentence = sentence;
            this.word = word;
            this.text = text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BlankKey)) {
                return false;
            }
            BlankKey other = (BlankKey) obj;
            if (sentence != other.sentence) {
                return false;
            }
            if (word != other.word) {
                return false;
            }
            if (!s_2.a(text, other.text)) {
                return false;
            }
            return true;
        }

        public final int getSentence() {
            return sentence;
        }

        public final String getText() {
            return text;
        }

        public final int getWord() {
            return word;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields as equals, so equal keys hash alike. A null text
            // would throw here.
            int result = Integer.hashCode(sentence);
            result = result * 31 + Integer.hashCode(word);
            result = result * 31 + text.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "BlankKey(sentence=" + sentence + ", word=" + word + ", text=" + text + ")";
        }
    }

    /**
     * Share of the maskable words that stays visible. None blanks every word
     * but the first of each sentence and also hides the English line.
     */
    public enum HintTier {
        /**
         * visiblePercent is the share of candidates left visible, so High hides 30% and Mid hides
         * 60% of what maskableCandidates finds.
         */
        High("70%", 70),
        Mid("40%", 40),
        /**
         * The 0 here is never used for counting: blanks sends this tier to maskEverythingButFirst
         * before computing any fraction.
         */
        None("0%", 0);

        public static final Companion Companion = new Companion(null);
        private static final HintTier DEFAULT = High;
        private static final u9.a_2 $ENTRIES = android.support.v4.media.session.b_2.w(values());
        private final String label;
        private final int visiblePercent;

        public static final class Companion {

            private Companion() {
            }

            public Companion(ca.j_2 marker) {
                this();
            }

            public final HintTier getDEFAULT() {
                return HintTier.DEFAULT;
            }
        }

        public static u9.a_2 getEntries() {
            return $ENTRIES;
        }

        private HintTier(String label, int visiblePercent) {
            this.label = label;
            this.visiblePercent = visiblePercent;
        }

        public final String getLabel() {
            return this.label;
        }

        public final int getVisiblePercent() {
            return this.visiblePercent;
        }

        public final boolean getHidesEnglishLine() {
            return this == None;
        }
    }

    /**
     * A piece of a rendered sentence, either plain text or a blank.
     *
     * A blank's lead and tail are the characters of the masked word that stay
     * outside the blank itself.
     */
    public interface Token {

        public static final class Blank implements Token {
            /**
             * The BlankKey text, which is what the learner must supply for this blank.
             */
            private final String answer;
            /**
             * Characters of the run before the first kept character (a letter, or a letter or
             * digit at None). For example, the opening quote of a quoted word.
             */
            private final String lead;
            /**
             * Characters of the run after the last kept character, such as a trailing comma or
             * closing quote.
             */
            private final String tail;
            /**
             * Zero-based count of the blanks before this one in the same sentence, independent of
             * word position. FirstBlankOf reports it together with the sentence index.
             */
            private final int ordinal;

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Blank)) {
                    return false;
                }
                Blank other = (Blank) obj;
                if (!s_2.a(this.answer, other.answer)) {
                    return false;
                }
                if (this.ordinal == other.ordinal) {
                    if (!s_2.a(this.lead, other.lead)) {
                        return false;
                    }
                    if (s_2.a(this.tail, other.tail)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            public final String getAnswer() {
                return this.answer;
            }

            public final String getLead() {
                return this.lead;
            }

            public final int getOrdinal() {
                return this.ordinal;
            }

            public final String getTail() {
                return this.tail;
            }

            @Override
            public int hashCode() {
                int result = this.answer.hashCode();
                result = result * 31 + Integer.hashCode(this.ordinal);
                result = result * 31 + this.lead.hashCode();
                return this.tail.hashCode() + result * 31;
            }

            @Override
            public String toString() {
                String answer = this.answer;
                int ordinal = this.ordinal;
                String lead = this.lead;
                String tail = this.tail;
                StringBuilder sb = new StringBuilder("Blank(answer=");
                sb.append(answer);
                sb.append(", ordinal=");
                sb.append(ordinal);
                sb.append(", lead=");
                sb.append(lead);
                sb.append(", tail=");
                sb.append(tail);
                sb.append(")");
                return sb.toString();
            }

            public Blank(String answer, int ordinal, String lead, String tail) {
                this.answer = answer;
                this.ordinal = ordinal;
                this.lead = lead;
                this.tail = tail;
            }
        }

        public static final class Plain implements Token {
            /**
             * Literal text, which after merge may join several space and word runs.
             */
            private final String text;

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Plain)) {
                    return false;
                }
                if (s_2.a(this.text, ((Plain) obj).text)) {
                    return true;
                }
                return false;
            }

            public final String getText() {
                return this.text;
            }

            @Override
            public int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public String toString() {
                return "Plain(text=" + this.text + ")";
            }

            public Plain(String text) {
                this.text = text;
            }
        }
    }

    // Longer words rank first, then a seeded hash order, then sentence and word position.
    private static final int blanks$lambda$0(String seed, BlankKey key, BlankKey other) {
        ClozeText clozeText = INSTANCE;
        // Lengths are counted in code points, so a character outside the Basic Multilingual Plane
        // counts once.
        int charCount = clozeText.charCount(key.getText());
        int otherCharCount = clozeText.charCount(other.getText());
        if (charCount != otherCharCount) {
            return s_2.f(otherCharCount, charCount);
        }
        // The hash input joins seed, sentence, word and text with colons, for example
        // "s1:0:3:river". The same word at another position, or under another seed, therefore
        // lands at a different place in the order.
        long hash = clozeText.stableHash_I7RO_PI(seed + ":" + key.getSentence() + ":" + key.getWord() + ":" + key.getText());
        long otherHash = clozeText.stableHash_I7RO_PI(seed + ":" + other.getSentence() + ":" + other.getWord() + ":" + other.getText());
        if (hash != otherHash) {
            // The unsigned comparison treats each hash as a value from 0 to 2^64−1. Hashes with
            // the top bit set therefore rank after the rest rather than before them.
            return Long.compareUnsigned(hash, otherHash);
        }
        // Only on a hash tie does the order fall back to the sentence index and then the word
        // index, read through the two selectors.
        for (c_2 selector : new c_2[]{ClozeText$blanks$ranked$1$1.INSTANCE, ClozeText$blanks$ranked$1$2.INSTANCE}) {
            int compare = d_2.u((Comparable) selector.invoke(key), (Comparable) selector.invoke(other));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    private static final int blanks$lambda$1(e_2 comparison, Object o, Object other) {
        // Calls comparison with both arguments and unboxes its Number result to an int.
        return ((Number) comparison.invoke(o, other)).intValue();
    }

    private final int charCount(String s) {
        // Counts code points rather than UTF-16 chars, so a surrogate pair counts as one
        // character; this is the unit of the three-character threshold and of the length ranking.
        return s.codePointCount(0, s.length());
    }

    // The part of the string from its first to its last letter or digit.
    private final String core(String s) {
        int length = s.length();
        int last = -1;
        int first = 0;
        while (true) {
            if (first >= length) {
                first = -1;
                break;
            } else if (Character.isLetterOrDigit(s.charAt(first))) {
                break;
            } else {
                first++;
            }
        }
        // A string without any letter or digit, such as "--", gives the empty string, which
        // callers treat as no word.
        if (first < 0) {
            return "";
        }
        int index = s.length() - 1;
        if (index >= 0) {
            while (true) {
                int previous = index - 1;
                if (Character.isLetterOrDigit(s.charAt(index))) {
                    last = index;
                    break;
                } else if (previous < 0) {
                    break;
                } else {
                    index = previous;
                }
            }
        }
        // Example: for "(42!)" first is 1 and last is 2, so the result is "42".
        return s.substring(first, last + 1);
    }

    /**
     * Candidate set for the None tier. Every piece whose letter-or-digit core is non-empty becomes
     * a key with that core as its text, except the first such piece in each sentence. There is no
     * length threshold, apostrophes do not exclude a piece, and the result is returned without
     * ranking.
     */
    private final List<BlankKey> maskEverythingButFirst(List<String> list) {
        int firstWord;
        ArrayList result = new ArrayList();
        Iterator<String> it = list.iterator();
        int sentenceIndex = 0;
        while (true) {
            if (it.hasNext()) {
                String sentence = it.next();
                int nextSentenceIndex = sentenceIndex + 1;
                // The index turns negative only after int overflow, that is, more than
                // Integer.MAX_VALUE sentences; that branch ends by throwing.
                if (sentenceIndex >= 0) {
                    List<Piece> pieces = INSTANCE.tokenize(sentence);
                    ArrayList cores = new ArrayList(n_2.m0(pieces, 10));
                    Iterator<Piece> pieceIterator = pieces.iterator();
                    while (true) {
                        if (!pieceIterator.hasNext()) {
                            break;
                        }
                        cores.add(INSTANCE.core(pieceIterator.next().getRaw()));
                    }
                    Iterator coreIterator = cores.iterator();
                    int index = 0;
                    while (true) {
                        if (!coreIterator.hasNext()) {
                            firstWord = -1;
                            break;
                        } else if (((String) coreIterator.next()).length() > 0) {
                            firstWord = index;
                            break;
                        } else {
                            index++;
                        }
                    }
                    // A sentence whose pieces all have empty cores contributes no keys.
                    if (firstWord >= 0) {
                        Iterator wordIterator = cores.iterator();
                        int wordIndex = 0;
                        while (wordIterator.hasNext()) {
                            String core = (String) wordIterator.next();
                            int nextWordIndex = wordIndex + 1;
                            if (wordIndex >= 0) {
                                // Example: "1. Go home" has cores "1", "Go" and "home". Index 0 is
                                // the first, so "Go" (1) and "home" (2) become keys; the digit
                                // counts as the first word here.
                                if (wordIndex != firstWord && core.length() > 0) {
                                    result.add(new BlankKey(sentenceIndex, wordIndex, core));
                                }
                                wordIndex = nextWordIndex;
                            } else {
                                ea.a_2.d0();
                                throw null;
                            }
                        }
                    }
                    sentenceIndex = nextSentenceIndex;
                } else {
                    ea.a_2.d0();
                    throw null;
                }
            } else {
                return result;
            }
        }
    }

    // Every word of at least three characters except the first word of its sentence.
    private final List<BlankKey> maskableCandidates(List<String> list) {
        ArrayList result = new ArrayList();
        Iterator<String> it = list.iterator();
        int sentenceIndex = 0;
        while (true) {
            if (it.hasNext()) {
                String sentence = it.next();
                int nextSentenceIndex = sentenceIndex + 1;
                if (sentenceIndex >= 0) {
                    List<Piece> pieces = INSTANCE.tokenize(sentence);
                    Iterator<Piece> pieceIterator = pieces.iterator();
                    // Ends as the index of the first piece with a letter span, counting the
                    // non-word pieces before it, or -1 when the sentence has none.
                    int firstWord = 0;
                    while (true) {
                        if (!pieceIterator.hasNext()) {
                            firstWord = -1;
                            break;
                        } else if (pieceIterator.next().isWord()) {
                            break;
                        } else {
                            firstWord++;
                        }
                    }
                    if (firstWord >= 0) {
                        Iterator<Piece> wordIterator = pieces.iterator();
                        int wordIndex = 0;
                        while (wordIterator.hasNext()) {
                            Piece piece = wordIterator.next();
                            int nextWordIndex = wordIndex + 1;
                            if (wordIndex >= 0) {
                                if (piece.isWord() && wordIndex != firstWord && INSTANCE.charCount(piece.getWord()) >= 3) {
                                    result.add(new BlankKey(sentenceIndex, wordIndex, piece.getWord()));
                                }
                                wordIndex = nextWordIndex;
                            } else {
                                ea.a_2.d0();
                                throw null;
                            }
                        }
                    }
                    sentenceIndex = nextSentenceIndex;
                } else {
                    ea.a_2.d0();
                    throw null;
                }
            } else {
                return result;
            }
        }
    }

    // Joins neighbouring plain tokens into one.
    private final List<Token> merge(List<? extends Token> list) {
        ArrayList<Token> merged = new ArrayList<>(list.size());
        for (Token token : list) {
            Object last = m_2.D0(merged);
            if ((token instanceof Token.Plain) && (last instanceof Token.Plain)) {
                // Replaces the last element instead of appending, so a non-blanked word and the
                // spaces around it collapse into one Plain. For example, Plain(" "), Plain("the"),
                // Plain(" ") becomes Plain(" the ").
                merged.set(merged.size() - 1, new Token.Plain(((Token.Plain) last).getText() + ((Token.Plain) token).getText()));
            } else {
                merged.add(token);
            }
        }
        return merged;
    }

    // Splits the sentence into runs of spaces and words; words found in the map become blanks.
    private final List<Token> render(String sentence, int sentenceIndex, Map<n9.j_2, BlankKey> map, HintTier tier) {
        ArrayList tokens = new ArrayList();
        int start = 0;
        int wordIndex = 0;
        int ordinal = 0;
        while (start < sentence.length()) {
            // Only the ASCII space separates runs, so tabs and other whitespace stay inside a word
            // run.
            boolean isSpace = sentence.charAt(start) == ' ';
            int end = start;
            while (end < sentence.length() && (sentence.charAt(end) == ' ') == isSpace) {
                end++;
            }
            String run = sentence.substring(start, end);
            if (isSpace) {
                tokens.add(new Token.Plain(run));
            } else {
                BlankKey blankKey = map.get(new n9.j_2(Integer.valueOf(sentenceIndex), Integer.valueOf(wordIndex)));
                // wordIndex advances for every non-space run, blanked or not, so it is the run's
                // position among the sentence's non-space runs.
                wordIndex++;
                if (blankKey != null) {
                    // Example for the run "3rd,": at Mid the kept span is "rd", with lead "3" and
                    // tail ","; at None the span is "3rd", with an empty lead and tail ",".
                    c_2 keep = tier == HintTier.None ? ClozeText$render$keep$1.INSTANCE : ClozeText$render$keep$2.INSTANCE;
                    int length = run.length();
                    int first = 0;
                    while (true) {
                        if (first >= length) {
                            first = -1;
                            break;
                        }
                        if (((Boolean) keep.invoke(Character.valueOf(run.charAt(first)))).booleanValue()) {
                            break;
                        }
                        first++;
                    }
                    int last = -1;
                    int index = run.length() - 1;
                    if (index >= 0) {
                        while (true) {
                            int previous = index - 1;
                            if (((Boolean) keep.invoke(Character.valueOf(run.charAt(index)))).booleanValue()) {
                                last = index;
                                break;
                            } else if (previous < 0) {
                                break;
                            } else {
                                index = previous;
                            }
                        }
                    }
                    // The answer comes from the key, while the lead and tail come from the
                    // characters of the run itself.
                    String text = blankKey.getText();
                    String lead = run.substring(0, first);
                    String tail = run.substring(last + 1);
                    tokens.add(new Token.Blank(text, ordinal, lead, tail));
                    // Ordinals count blanks only, so a sentence's second blank gets ordinal 1
                    // whatever its word index.
                    ordinal++;
                    start = end;
                } else {
                    tokens.add(new Token.Plain(run));
                }
            }
            start = end;
        }
        return merge(tokens);
    }

    /**
     * Returns the keys to blank, in reading order. Example at Mid with 7 candidates:
     * hiddenFraction is 0.6 and 7 × 0.6 = 4.2 rounds to 4, so the four best-ranked keys are kept
     * and then re-sorted by sentence and word.
     */
    public final List<BlankKey> blanks(List<String> sentences, HintTier tier, String seed) {
        if (tier == HintTier.None) {
            return maskEverythingButFirst(sentences);
        }
        List<BlankKey> maskableCandidates = maskableCandidates(sentences);
        if (maskableCandidates.isEmpty()) {
            return t_2.a;
        }
        double hiddenFraction = ((double) (100 - tier.getVisiblePercent())) / 100.0d;
        // Math.round rounds halves up, so 5 candidates at High give 1.5, which becomes 2. The min
        // with the size keeps the count within the list.
        int min = Math.min((int) Math.round(((double) maskableCandidates.size()) * hiddenFraction), maskableCandidates.size());
        // A single candidate at High gives 0.3, which rounds to 0, so no blanks are returned.
        if (min <= 0) {
            return t_2.a;
        }
        // Rank with the seeded ordering, keep the first ones, then restore reading order.
        return m_2.J0(m_2.L0(min, m_2.J0(maskableCandidates, (BlankKey key, BlankKey other) -> blanks$lambda$0(seed, key, other))), d_2.t(ClozeText$blanks$1.INSTANCE, ClozeText$blanks$2.INSTANCE));
    }

    /**
     * Scans the rendered sentences in order and returns the sentence index and ordinal of the
     * first Blank found, or null when no sentence holds one. With maskAll output that ordinal is
     * 0, because ordinals restart at 0 in each sentence.
     */
    public final kotlin.Pair<Integer, Integer> firstBlankOf(List<? extends List<? extends Token>> sentences) {
        Iterator<? extends List<? extends Token>> it = sentences.iterator();
        int sentenceIndex = 0;
        while (it.hasNext()) {
            List<? extends Token> sentence = it.next();
            int nextSentenceIndex = sentenceIndex + 1;
            if (sentenceIndex < 0) {
                ea.a_2.d0();
                throw null;
            }
            for (Token token : sentence) {
                if (token instanceof Token.Blank) {
                    return new kotlin.Pair<>(Integer.valueOf(sentenceIndex), Integer.valueOf(((Token.Blank) token).getOrdinal()));
                }
            }
            sentenceIndex = nextSentenceIndex;
        }
        return null;
    }

    /**
     * Runs blanks once and indexes the keys by an n9.j_2 built from sentence and word index, the
     * same form render looks each run up by. It then renders every sentence with the same tier.
     * The result has one token list per input sentence, including sentences without blanks.
     */
    public final List<List<Token>> maskAll(List<String> sentences, HintTier tier, String seed) {
        Iterable<BlankKey> blanks = blanks(sentences, tier, seed);
        int capacity = x_2.K(n_2.m0(blanks, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object next : blanks) {
            BlankKey blankKey = (BlankKey) next;
            linkedHashMap.put(new n9.j_2(Integer.valueOf(blankKey.getSentence()), Integer.valueOf(blankKey.getWord())), next);
        }
        ArrayList result = new ArrayList(n_2.m0(sentences, 10));
        Iterator<String> it = sentences.iterator();
        int sentenceIndex = 0;
        while (it.hasNext()) {
            String sentence = it.next();
            int nextSentenceIndex = sentenceIndex + 1;
            if (sentenceIndex >= 0) {
                result.add(INSTANCE.render(sentence, sentenceIndex, linkedHashMap, tier));
                sentenceIndex = nextSentenceIndex;
            } else {
                ea.a_2.d0();
                throw null;
            }
        }
        return result;
    }

    // 64-bit FNV-1a hash over the string's bytes.
    public final long stableHash_I7RO_PI(String s) {
        byte[] bytes = s.getBytes(ka.b_2.a);
        // The 64-bit FNV offset basis, written as a signed long.
        long hash = -3750763034362895579L;
        for (byte b : bytes) {
            // Masking with 255 feeds each byte in as 0 to 255 instead of sign-extending it. The
            // multiply by the FNV prime wraps modulo 2^64, which is why the ranking compares
            // hashes unsigned.
            hash = (hash ^ ((long) (b & 255))) * 1099511628211L;
        }
        return hash;
    }

    /**
     * Builds one Piece for each non-empty part that o_2.r0 returns for the sentence with a space
     * delimiter. Each Piece keeps the raw part and its word: the span from the part's first letter
     * to its last.
     */
    public final List<Piece> tokenize(String sentence) {
        String word;
        Iterable<String> parts = o_2.r0(sentence, new char[]{' '});
        ArrayList nonEmpty = new ArrayList();
        for (String part : parts) {
            if (part.length() > 0) {
                nonEmpty.add(part);
            }
        }
        ArrayList pieces = new ArrayList(n_2.m0(nonEmpty, 10));
        Iterator it = nonEmpty.iterator();
        while (it.hasNext()) {
            String raw = (String) it.next();
            int first = 0;
            while (true) {
                // A part without any letter, such as "42", leaves the word empty.
                if (first >= raw.length()) {
                    first = -1;
                    break;
                } else if (Character.isLetter(raw.charAt(first))) {
                    break;
                } else {
                    first++;
                }
            }
            int last = -1;
            if (first < 0) {
                word = "";
            } else {
                int index = raw.length() - 1;
                if (index >= 0) {
                    while (true) {
                        int previous = index - 1;
                        if (Character.isLetter(raw.charAt(index))) {
                            last = index;
                            break;
                        } else if (previous < 0) {
                            break;
                        } else {
                            index = previous;
                        }
                    }
                }
                // Inner non-letters stay in the span, so "well-known," gives "well-known".
                word = raw.substring(first, last + 1);
            }
            // A piece containing an apostrophe never counts as a word.
            if (o_2.a0(raw, '\'') || o_2.a0(raw, '\u2019')) {
                word = "";
            }
            pieces.add(new Piece(raw, word));
        }
        return pieces;
    }

    private ClozeText() {
    }

    /**
     * One part of a sentence: raw is the part as written, and word is its letter span, or empty
     * when the part has no letter or contains an apostrophe.
     */
    public static final class Piece {
        private final String raw;
        private final String word;

        public Piece(String raw, String word) {
            this.raw = raw;
            this.word = word;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Piece)) {
                return false;
            }
            Piece other = (Piece) obj;
            if (!s_2.a(this.raw, other.raw)) {
                return false;
            }
            if (s_2.a(this.word, other.word)) {
                return true;
            }
            return false;
        }

        public final String getRaw() {
            return this.raw;
        }

        public final String getWord() {
            return this.word;
        }

        @Override
        public int hashCode() {
            int result = this.raw.hashCode();
            return this.word.hashCode() + (result * 31);
        }

        public final boolean isWord() {
            if (this.word.length() > 0) {
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            String raw = this.raw;
            String word = this.word;
            StringBuilder sb = new StringBuilder("Piece(raw=");
            sb.append(raw);
            sb.append(", word=");
            sb.append(word);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The same ordering blanks sorts candidates with, callable with an explicit seed.
     */
    public static int compareBySeed(String seed, BlankKey key, BlankKey other) {
        return blanks$lambda$0(seed, key, other);
    }

    public static int compareWith(e_2 comparison, Object o, Object other) {
        return blanks$lambda$1(comparison, o, other);
    }

    /**
     * The single instance: the constructor is private, and the helpers call each other through
     * this field.
     */
    public static final ClozeText INSTANCE = new ClozeText();

}
