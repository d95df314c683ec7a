/*
 * Represents the outcome of a weekly leaderboard request as one of three variants. Ok carries a
 * decoded WeekResponse, while Failed and Unavailable are field-less singletons. Callers tell the
 * variants apart by type: each singleton equals any instance of its own class, and Ok compares by
 * its wrapped response.
 */
package com.dorrevo.app.tu.leaderboard;

import ca.Intrinsics;

public interface WeekResult {

    /**
     * Outcome with no data; the private constructor leaves INSTANCE as the only instance.
     */
    public final class Failed implements WeekResult {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -820171945;
        }

        @Override
        public String toString() {
            return "Failed";
        }
    }

    public final class Ok implements WeekResult {
        private final WeekResponse response;

        /**
         * Rejects a null response, reporting the parameter name "r" to match getR.
         */
        public Ok(WeekResponse response) {
            Intrinsics.checkNotNullParameter(response, "r");
            this.response = response;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ok)) {
                return false;
            }
            Ok ok = (Ok) obj;
            if (!Intrinsics.areEqual(this.response, ok.response)) {
                return false;
            }
            return true;
        }

        public final WeekResponse getR() {
            return this.response;
        }

        @Override
        public int hashCode() {
            return this.response.hashCode();
        }

        @Override
        public String toString() {
            return "Ok(r=" + this.response + ")";
        }
    }

    /**
     * A second data-less singleton, kept distinct from Failed only by its type.
     */
    public final class Unavailable implements WeekResult {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unavailable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -659316362;
        }

        @Override
        public String toString() {
            return "Unavailable";
        }
    }
}
