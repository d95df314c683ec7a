/*
 * Holds at most one pending mark: the user id and queue serial of a queue. set replaces it, take
 * returns it and clears it, and clear drops it. These three are synchronized, while ownsQueue
 * reads the volatile field without locking.
 */
package com.dorrevo.app.core.audio;

import java.util.Objects;

public final class KickedQueueMark {
    private volatile Mark mark;

    public final synchronized void clear() {
        mark = null;
    }

    /** Whether the pending mark refers to the queue with the given serial. */
    public final boolean ownsQueue(long serial) {
        // Reading the field once means the null check and the serial compare see the same mark,
        // even if another thread changes it in between.
        Mark current = this.mark;
        return current != null && current.getSerial() == serial;
    }

    public final synchronized void set(Long uid, long serial) {
        mark = new Mark(uid, serial);
    }

    /**
     * The read and the reset happen under one lock, so two concurrent callers never both get the
     * same mark.
     */
    public final synchronized Mark take() {
        Mark current = this.mark;
        this.mark = null;
        return current;
    }

    public static final class Mark {
        private final Long uid;
        private final long serial;

        public Mark(Long uid, long serial) {
            this.uid = uid;
            this.serial = serial;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Mark)) {
                return false;
            }
            Mark other = (Mark) o;
            // Objects.equals lets two marks with null uids compare equal.
            if (!Objects.equals(uid, other.uid)) {
                return false;
            }
            return serial == other.serial;
        }

        public final long getSerial() {
            return serial;
        }

        public final Long getUid() {
            return uid;
        }

        @Override
        public int hashCode() {
            Long uid = this.uid;
            // For example, uid 2 and serial 5 give 2 * 31 = 62, plus Long.hashCode(5) = 5, for 67.
            int result = (uid == null ? 0 : uid.hashCode()) * 31;
            return Long.hashCode(serial) + result;
        }

        @Override
        public String toString() {
            Long uid = this.uid;
            long serial = this.serial;
            return "Mark(uid=" + uid + ", serial=" + serial + ")";
        }
    }
}
