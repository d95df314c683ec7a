/*
 * Holds at most one locked sentence: a media id, its list of sentence start values and the chosen
 * index. lock replaces the current value wholesale and clear drops it. The field is volatile, so a
 * reader on another thread sees either the whole previous Locked or the whole new one.
 */
package com.dorrevo.app.core.audio;

import ca.Intrinsics;

import java.util.List;

/**
 * 单句循环的锁定状态：记录被锁定的媒体、句子起点列表及句子序号
 */
public final class SentenceLoopState {
    private volatile Locked locked;

    public final Locked getLocked() {
        return this.locked;
    }

    public final void lock(String mediaId, List<Double> starts, int index) {
        // Invalid input clears the old lock rather than keeping it. A null id or list, an empty
        // list, or an index outside 0..size-1 stores null, so three starts with index 3 leave no
        // lock.
        this.locked = mediaId != null && starts != null && !starts.isEmpty() && index >= 0 && index < starts.size()
                ? new Locked(mediaId, starts, index)
                : null;
    }

    public final void clear() {
        this.locked = null;
    }

    /**
     * 被锁定的句子：媒体 id、各句起点与当前句序号
     */
    public static final class Locked {
        private final String mediaId;
        private final List<Double> starts;
        private final int index;

        public Locked(String mediaId, List<Double> starts, int index) {
            Intrinsics.e(mediaId, "mediaId");
            Intrinsics.e(starts, "starts");
            this.mediaId = mediaId;
            // Stores the caller's list reference as is, so later changes to that list show through
            // getStarts, equals and hashCode.
            this.starts = starts;
            this.index = index;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Locked)) {
                return false;
            }
            Locked other = (Locked) o;
            return Intrinsics.areEqual(this.mediaId, other.mediaId)
                    && Intrinsics.areEqual(this.starts, other.starts)
                    && this.index == other.index;
        }

        public final int getIndex() {
            return this.index;
        }

        public final String getMediaId() {
            return this.mediaId;
        }

        public final List<Double> getStarts() {
            return this.starts;
        }

        @Override
        public int hashCode() {
            int result = this.mediaId.hashCode();
            result = result * 31 + this.starts.hashCode();
            return result * 31 + Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            return "Locked(mediaId=" + this.mediaId + ", starts=" + this.starts + ", index=" + this.index + ")";
        }
    }
}
