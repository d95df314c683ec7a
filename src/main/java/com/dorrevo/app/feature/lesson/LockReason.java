/*
 * Models why a row is locked: guest-only, paywall, or a sequence lock carrying an optional next
 * day. GuestOnly and Paywall are singletons that equal any instance of their own class and return
 * fixed hash codes. Sequence compares and hashes by its nullable nextDay, so two Sequence values
 * with the same day are interchangeable.
 */
package com.dorrevo.app.feature.lesson;

import kotlin.jvm.internal.Intrinsics;

public interface LockReason {

    public static final class GuestOnly implements LockReason {
        /**
         * Shared instance; the private constructor below keeps ordinary code from creating others.
         */
        public static final GuestOnly INSTANCE = new GuestOnly();

        public boolean equals(Object other) {
            return this == other || (other instanceof GuestOnly);
        }

        public int hashCode() {
            return -430338744;
        }

        public String toString() {
            return "GuestOnly";
        }

        private GuestOnly() {
        }
    }

    public static final class Paywall implements LockReason {
        public static final Paywall INSTANCE = new Paywall();

        public boolean equals(Object other) {
            return this == other || (other instanceof Paywall);
        }

        public int hashCode() {
            return 1471069974;
        }

        public String toString() {
            return "Paywall";
        }

        private Paywall() {
        }
    }

    public static final class Sequence implements LockReason {
        /**
         * May be null; null hashes to 0, prints as null, and equals another Sequence holding null.
         */
        private final Integer nextDay;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sequence)) {
                return false;
            }
            // A Sequence never equals GuestOnly or Paywall, even when nextDay is null.
            return Intrinsics.areEqual(this.nextDay, ((Sequence) other).nextDay);
        }

        public int hashCode() {
            Integer nextDay = this.nextDay;
            if (nextDay == null) {
                return 0;
            }
            return nextDay.hashCode();
        }

        public String toString() {
            return "Sequence(nextDay=" + this.nextDay + ")";
        }

        /**
         * No null check, unlike the payload-carrying RowAction variants.
         */
        public Sequence(Integer nextDay) {
            this.nextDay = nextDay;
        }

        public final Integer getNextDay() {
            return this.nextDay;
        }
    }
}
