/*
 * Holds one lesson's group of saved words with its day label and title in final fields, each
 * checked through s_2.e in the constructor before it is stored. Equality, hash code and toString
 * all cover the same four fields, so two groups with equal ids, labels and word lists compare
 * equal and hash alike.
 */
package com.dorrevo.app.feature.vocabulary;

import ca.s_2;

import java.util.List;

public final class VocabGroup {
    private final String dayLabel;
    private final String lessonId;
    private final String title;
    private final List<SavedWord> words;

    public VocabGroup(String lessonId, String dayLabel, String title, List<SavedWord> words) {
        s_2.e(lessonId, "lessonId");
        s_2.e(dayLabel, "dayLabel");
        s_2.e(title, "title");
        s_2.e(words, "words");
        this.lessonId = lessonId;
        this.dayLabel = dayLabel;
        this.title = title;
        this.words = words;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabGroup)) {
            return false;
        }
        VocabGroup vocabGroup = (VocabGroup) obj;
        // Fields are compared pairwise through s_2.a in the order lessonId, dayLabel, title,
        // words, and the first mismatch returns false.
        if (!s_2.a(this.lessonId, vocabGroup.lessonId) || !s_2.a(this.dayLabel, vocabGroup.dayLabel) || !s_2.a(this.title, vocabGroup.title) || !s_2.a(this.words, vocabGroup.words)) {
            return false;
        }
        return true;
    }

    public final String getDayLabel() {
        return this.dayLabel;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<SavedWord> getWords() {
        return this.words;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals: lessonId's hash times 31 is folded with dayLabel
        // and then title through n3.a_2.b, and the list's own hash is added last, so equal groups
        // always produce equal hashes.
        return this.words.hashCode() + n3.a_2.b(n3.a_2.b(this.lessonId.hashCode() * 31, 31, this.dayLabel), 31, this.title);
    }

    @Override
    public String toString() {
        String lessonId = this.lessonId;
        String dayLabel = this.dayLabel;
        String title = this.title;
        List<SavedWord> words = this.words;
        // The builder from a0.s_2.r is continued with title and the word list, which is rendered
        // by the list's own toString.
        StringBuilder builder = a0.s_2.r("VocabGroup(lessonId=", lessonId, ", dayLabel=", dayLabel, ", title=");
        builder.append(title);
        builder.append(", words=");
        builder.append(words);
        builder.append(")");
        return builder.toString();
    }
}
