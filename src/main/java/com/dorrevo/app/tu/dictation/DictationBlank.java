/*
 * Immutable value pairing two integer positions, sentence and word, with the expected answer text
 * for one blank. equals, hashCode and toString all use the three fields, so two blanks at the same
 * positions with different answers are not equal.
 */
package com.dorrevo.app.tu.dictation;

import kotlin.jvm.internal.Intrinsics;

public final class DictationBlank {
    private final int sentence;
    private final int word;
    private final String answer;

    public DictationBlank(int sentence, int word, String answer) {
        // hashCode calls answer.hashCode() directly, so it relies on this null check.
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.sentence = sentence;
        this.word = word;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictationBlank)) {
            return false;
        }
        DictationBlank dictationBlank = (DictationBlank) obj;
        if (this.sentence != dictationBlank.sentence) {
            return false;
        }
        return this.word == dictationBlank.word && Intrinsics.areEqual(this.answer, dictationBlank.answer);
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final int getSentence() {
        return this.sentence;
    }

    public final int getWord() {
        return this.word;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: sentence 1, word 2 and answer
        // hash h give (1*31+2)*31+h = 1023+h.
        return this.answer.hashCode() + (Integer.hashCode(this.sentence) * 31 + Integer.hashCode(this.word)) * 31;
    }

    @Override
    public String toString() {
        return "DictationBlank(sentence=" + this.sentence + ", word=" + this.word + ", answer=" + this.answer + ")";
    }
}
