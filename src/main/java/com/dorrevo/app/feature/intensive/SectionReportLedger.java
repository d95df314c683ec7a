package com.dorrevo.app.feature.intensive;

import ca.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers which (lesson, kind) reports this session already claimed, so duplicates are suppressed
 * at the source. A report whose sentence count advances past the stored one is let through again.
 */
public final class SectionReportLedger {
    private final Map<String, Set<String>> kinds = new LinkedHashMap();
    private final Map<String, Integer> sentences = new LinkedHashMap();

    /**
     * Decide whether this report should be sent and record it. Returns true when it is *new* (send);
     * false when it is a repeat of the same (lesson, kind) with no sentence advance (caller should
     * suppress it). When a report is rejected it is not stored.
     */
    public final synchronized boolean claim(String lessonId, String kind, Integer sentenceCount) {
        Intrinsics.e(lessonId, "lessonId");
        Intrinsics.e(kind, "kind");

        Map kindMap = this.kinds;
        Object existing = kindMap.get(lessonId);
        Object set;
        // The lesson's kind set is created on first sight and stays even when the claim is
        // refused.
        if (existing == null) {
            Set created = new LinkedHashSet();
            kindMap.put(lessonId, created);
            set = created;
        } else {
            set = existing;
        }

        boolean advanced;
        if (sentenceCount != null) {
            int incoming = sentenceCount.intValue();
            Map counts = this.sentences;
            Integer previous = (Integer) counts.get(lessonId);
            // The count is stored per lesson, not per (lesson, kind). A missing count counts as 0,
            // so a first count of 0 never advances. With 5 stored, 5 is a repeat and 6 passes.
            advanced = incoming > (previous != null ? previous.intValue() : 0);
        } else {
            // Without a count, a kind already claimed is always suppressed.
            advanced = false;
        }

        if (((Set) set).contains(kind) && !advanced) {
            return false;
        } else {
            ((Collection) set).add(kind);
            // An accepted claim overwrites the stored count even when it is lower. A new kind with
            // 3 after 8 leaves 3 stored. A null count leaves the stored count as is.
            if (sentenceCount != null) {
                this.sentences.put(lessonId, sentenceCount);
            }

            return true;
        }
    }

    /** Forgets all claims. */
    public final synchronized void clear() {
        this.kinds.clear();
        this.sentences.clear();
    }
}
