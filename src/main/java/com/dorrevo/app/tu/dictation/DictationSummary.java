/*
 * Immutable value built by DictationModel.getSummary at submit time and read through its getters.
 * Equality and hashing cover all four fields, so two summaries are equal only when their counts,
 * fill flag and word lists all match.
 */
package com.dorrevo.app.tu.dictation;

import ca.Intrinsics;

import java.util.List;


/**
 * Result of a dictation submit: [total] = blank count, [right] = CORRECT verdicts,
 * [wrongWords] = answers of the blanks judged wrong, [allFilled] = every blank is written.
 */
public final class DictationSummary {
    private final int total;
    /**
     * Only blanks with a CORRECT verdict count here. Blanks with no verdict count neither here nor
     * in wrongWords, so right plus the size of wrongWords can be less than total.
     */
    private final int right;
    private final List<String> wrongWords;
    private final boolean allFilled;

    public DictationSummary(int total, int right, List<String> wrongWords, boolean allFilled) {
        Intrinsics.checkNotNullParameter(wrongWords, "wrongWords");
        this.total = total;
        this.right = right;
        this.wrongWords = wrongWords;
        this.allFilled = allFilled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictationSummary)) {
            return false;
        }
        DictationSummary dictationSummary = (DictationSummary) other;
        if (this.total != dictationSummary.total) {
            return false;
        }
        if (this.right != dictationSummary.right) {
            return false;
        }
        // List equality depends on order. getSummary fills the list in sentence-then-word order,
        // so summaries built from the same verdicts compare equal.
        if (!Intrinsics.areEqual(this.wrongWords, dictationSummary.wrongWords)) {
            return false;
        }
        return this.allFilled == dictationSummary.allFilled;
    }

    public final boolean getAllFilled() {
        return this.allFilled;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTotal() {
        return this.total;
    }

    public final List<String> getWrongWords() {
        return this.wrongWords;
    }

    public final int hashCode() {
        // Example: total 3, right 2, an empty list (hash 1) and allFilled true give
        // ((3·31+2)·31+1)·31 + 1231 = 2946·31 + 1231 = 92557.
        return Boolean.hashCode(this.allFilled) + ((Integer.hashCode(this.total) * 31 + Integer.hashCode(this.right)) * 31 + this.wrongWords.hashCode()) * 31;
    }

    public final String toString() {
        return "DictationSummary(total=" + this.total + ", right=" + this.right + ", wrongWords=" + this.wrongWords + ", allFilled=" + this.allFilled + ")";
    }
}
