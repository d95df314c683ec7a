/*
 * Models the results of a recording as four implementations told apart by type: Empty carries
 * background and interrupted flags, Saved only an interrupted flag, Failed a reason plus a
 * beforeStart flag, and NoPermission is a single shared instance. Each defines value equality over
 * its fields, so outcomes with the same data compare equal. PhonicsRecorder.record is declared to
 * return one of these.
 */
package com.dorrevo.app.tu.games;

import ca.j_2;
import ca.s_2;

public interface RecordOutcome {

    /**
     * Equal to another Empty only when both flags match; hashCode weights background by 31, so
     * (true, false) gives 1231 * 31 + 1237 = 39398 and (false, true) gives 1237 * 31 + 1231 =
     * 39578.
     */
    public final class Empty
    implements RecordOutcome {
        private final boolean background;
        private final boolean interrupted;

        public Empty(boolean background, boolean interrupted) {
            this.background = background;
            this.interrupted = interrupted;
        }

        public final boolean getBackground() {
            return this.background;
        }

        public final boolean getInterrupted() {
            return this.interrupted;
        }

        public int hashCode() {
            return Boolean.hashCode(this.interrupted) + Boolean.hashCode(this.background) * 31;
        }

        public String toString() {
            return "Empty(background=" + this.background + ", interrupted=" + this.interrupted + ")";
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Empty)) {
                return false;
            }
            Empty other = (Empty) object;
            if (this.background != other.background) {
                return false;
            }
            return this.interrupted == other.interrupted;
        }
    }

    public final class Failed
    implements RecordOutcome {
        private final String reason;
        private final boolean beforeStart;

        // Bit 2 of the mask makes beforeStart fall back to false.
        public Failed(String reason, boolean beforeStart, int defaults, j_2 marker) {
            // Only bit 2 is read, so Failed(reason, true, 2, null) still stores false; reason is
            // always taken as passed, and marker is unused.
            this(reason, (defaults & 2) != 0 ? false : beforeStart);
        }

        public Failed(String reason, boolean beforeStart) {
            // reason passes s_2.e before it is stored; equality and hashing use both reason and
            // beforeStart.
            s_2.e(reason, "reason");
            this.reason = reason;
            this.beforeStart = beforeStart;
        }

        public final boolean getBeforeStart() {
            return this.beforeStart;
        }

        public int hashCode() {
            return Boolean.hashCode(this.beforeStart) + this.reason.hashCode() * 31;
        }

        public String toString() {
            return "Failed(reason=" + this.reason + ", beforeStart=" + this.beforeStart + ")";
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Failed)) {
                return false;
            }
            Failed other = (Failed) object;
            if (!s_2.a(this.reason, other.reason)) {
                return false;
            }
            return this.beforeStart == other.beforeStart;
        }
    }

    /**
     * Its constructor is private, so INSTANCE is the only instance; equals still accepts any
     * NoPermission, and hashCode is a fixed constant.
     */
    public final class NoPermission
    implements RecordOutcome {
        public static final NoPermission INSTANCE = new NoPermission();

        private NoPermission() {
        }

        public int hashCode() {
            return -730455460;
        }

        public String toString() {
            return "NoPermission";
        }

        public boolean equals(Object object) {
            boolean same = this == object || object instanceof NoPermission;
            return same;
        }
    }

    /**
     * Carries only the interrupted flag, so hashCode is Boolean.hashCode of it: 1231 for true and
     * 1237 for false.
     */
    public final class Saved
    implements RecordOutcome {
        private final boolean interrupted;

        public Saved(boolean interrupted) {
            this.interrupted = interrupted;
        }

        public final boolean getInterrupted() {
            return this.interrupted;
        }

        public int hashCode() {
            return Boolean.hashCode(this.interrupted);
        }

        public String toString() {
            return "Saved(interrupted=" + this.interrupted + ")";
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Saved)) {
                return false;
            }
            Saved other = (Saved) object;
            return this.interrupted == other.interrupted;
        }
    }

}
