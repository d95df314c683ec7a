/*
 * Describes the outcome of acting on a row: a GuestGate singleton, Open or Paywall carrying a
 * lesson id, or Toast carrying text. Each payload is checked for non-null in its constructor,
 * which lets hashCode call the payload's hashCode directly. Equality is by variant and payload, so
 * Open and Paywall for the same lesson id are different values.
 */
package com.dorrevo.app.feature.lesson;

import kotlin.jvm.internal.Intrinsics;

public interface RowAction {

    public static final class GuestGate implements RowAction {
        /**
         * Shared instance that equals any GuestGate and returns a fixed hash code.
         */
        public static final GuestGate INSTANCE = new GuestGate();

        public boolean equals(Object other) {
            return this == other || (other instanceof GuestGate);
        }

        public int hashCode() {
            return -461386014;
        }

        public String toString() {
            return "GuestGate";
        }

        private GuestGate() {
        }
    }

    public static final class Open implements RowAction {
        /**
         * Never null once constructed, because the constructor rejects null.
         */
        private final String lessonId;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Open)) {
                return false;
            }
            // Requires the same variant: an Open never equals a Paywall with the same lessonId.
            return Intrinsics.areEqual(this.lessonId, ((Open) other).lessonId);
        }

        public int hashCode() {
            // Relies on the constructor's null check; hashes exactly like the lessonId string.
            return this.lessonId.hashCode();
        }

        public String toString() {
            return "Open(lessonId=" + this.lessonId + ")";
        }

        public Open(String lessonId) {
            // Throws as soon as a null id is given, so a broken action is never created.
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            this.lessonId = lessonId;
        }

        public final String getLessonId() {
            return this.lessonId;
        }
    }

    public static final class Paywall implements RowAction {
        private final String lessonId;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Matches only this RowAction.Paywall, not LockReason.Paywall, despite the shared
            // simple name.
            if (!(other instanceof Paywall)) {
                return false;
            }
            return Intrinsics.areEqual(this.lessonId, ((Paywall) other).lessonId);
        }

        public int hashCode() {
            return this.lessonId.hashCode();
        }

        public String toString() {
            return "Paywall(lessonId=" + this.lessonId + ")";
        }

        public Paywall(String lessonId) {
            // Has the same non-null rule as Open, keeping hashCode and equals free of null
            // handling.
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            this.lessonId = lessonId;
        }

        public final String getLessonId() {
            return this.lessonId;
        }
    }

    public static final class Toast implements RowAction {
        private final String text;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Toast)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((Toast) other).text);
        }

        public int hashCode() {
            // Equal texts give equal hashes, so two toasts with the same message compare equal.
            return this.text.hashCode();
        }

        public String toString() {
            return "Toast(text=" + this.text + ")";
        }

        public Toast(String text) {
            // Rejects null text so that getText and hashCode can use the value without a check.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }
    }
}
