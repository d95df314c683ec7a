/*
 * Keeps two session-only marks as StateFlows: the uid last marked as studied and the latest
 * completion record. Writers change the private mutable flows through markStudied, onIdentity and
 * completeRecorded, while readers collect the read-only views or ask studiedBy. onIdentity touches
 * only the studied mark, so the completion record and its sequence survive an identity change.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 本会话内的学习登记：最近标记为“学过”的 uid，以及最近一次完听登记。
 * 身份变化时由 {@link #onIdentity} 清掉不属于当前身份的“学过”登记。
 */
public final class LocalStudyMarks {

    /**
     * Null means nothing is marked; the read-only view below wraps this same flow, so its
     * collectors see every setValue made here.
     */
    private final MutableStateFlow<Long> _studiedUid = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Long> getStudiedUid() { return studiedUid; }
    private final StateFlow<Long> studiedUid = FlowKt.asStateFlow(_studiedUid);

    /** 完听登记：seq 自增，使同一 uid 的重复完听也产生新值。 */
    public static final class CompleteRecorded {
        private final long uid;
        private final long seq;

        public CompleteRecorded(long uid, long seq) {
            this.uid = uid;
            this.seq = seq;
        }

        public final long getSeq() { return seq; }
        public final long getUid() { return uid; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CompleteRecorded)) return false;

            CompleteRecorded completeRecorded = (CompleteRecorded) o;

            if (uid != completeRecorded.uid) return false;
            return seq == completeRecorded.seq;
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(uid);
            result = 31 * result + Long.hashCode(seq);
            return result;
        }

        @Override
        public String toString() {
            return "CompleteRecorded(uid=" + uid + ", seq=" + seq + ")";
        }
    }

    /**
     * Null until the first completeRecorded call.
     */
    private final MutableStateFlow<CompleteRecorded> _completeRecorded = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<CompleteRecorded> getLastCompleteRecorded() { return lastCompleteRecorded; }
    private final StateFlow<CompleteRecorded> lastCompleteRecorded = FlowKt.asStateFlow(_completeRecorded);

    public final void markStudied(long uid) { this._studiedUid.setValue(uid); }

    public final boolean studiedBy(Long uid) {
        // A null caller uid never matches, even while nothing is marked.
        if (uid == null) return false;
        Long value = (Long) _studiedUid.getValue();
        // Compares unboxed values, so two Long objects holding the same number still match.
        return value != null && value == (long) uid;
    }

    public final void onIdentity(Long uid) {
        // Keeps the mark only when it equals the new identity: after markStudied(5), onIdentity(5)
        // keeps it, while onIdentity(6) or onIdentity(null) clears it.
        if (!Intrinsics.areEqual(_studiedUid.getValue(), uid)) {
            _studiedUid.setValue(null);
        }
    }

    /** 登记一次完听；seq 在上一次登记的基础上加一。 */
    public final void completeRecorded(long uid) {
        CompleteRecorded current = (CompleteRecorded) this._completeRecorded.getValue();
        // The first record gets seq 1, then 2, 3 and so on; since StateFlow drops a value equal to
        // its current one, completing uid 9 twice still emits (9,1) and then (9,2).
        long nextSeq = (current != null ? current.getSeq() : 0) + 1L;
        this._completeRecorded.setValue(new CompleteRecorded(uid, nextSeq));
    }
}
