/*
 * Represents an award result as one of four GameAward variants: Ok with an awarded amount, a
 * reason, an optional best star count and a uid; Rejected with only a uid; and the stateless
 * singletons Failed and Unauthorized. Callers tell outcomes apart by type, and the value variants
 * compare by their fields, so two Ok results with the same four values are equal.
 */
package com.dorrevo.app.tu.games;

import ca.s_2;

public interface GameAward {
    public final class Ok
    implements GameAward {
        private final int awarded;
        private final String reason;
        /**
         * May be null; equals treats two nulls as equal and hashCode counts a null as 0.
         */
        private final Integer bestStars;
        private final String uid;

        public Ok(int awarded, String reason, Integer bestStars, String uid) {
            s_2.e(reason, "reason");
            s_2.e(uid, "uid");
            this.awarded = awarded;
            this.reason = reason;
            this.bestStars = bestStars;
            this.uid = uid;
        }

        public final int getAwarded() {
            return this.awarded;
        }

        public final String getReason() {
            return this.reason;
        }

        public final Integer getBestStars() {
            return this.bestStars;
        }

        public final String getUid() {
            return this.uid;
        }

        public String toString() {
            return "Ok(awarded=" + this.awarded + ", reason=" + this.reason + ", bestStars=" + this.bestStars + ", uid=" + this.uid + ")";
        }

        public int hashCode() {
            // Folds the four fields in declaration order with the factor 31, so Ok(3, r, null, u)
            // hashes to ((Integer.hashCode(3)*31 + r.hashCode())*31 + 0)*31 + u.hashCode().
            int n = Integer.hashCode(this.awarded);
            n = n * 31 + this.reason.hashCode();
            n = n * 31 + (this.bestStars == null ? 0 : this.bestStars.hashCode());
            n = n * 31 + this.uid.hashCode();
            return n;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Ok)) {
                return false;
            }
            Ok ok = (Ok)object;
            if (this.awarded != ok.awarded) {
                return false;
            }
            if (!s_2.a(this.reason, ok.reason)) {
                return false;
            }
            if (!s_2.a(this.bestStars, ok.bestStars)) {
                return false;
            }
            return s_2.a(this.uid, ok.uid);
        }
    }

    /**
     * Carries only the uid; two Rejected values are equal when their uids match.
     */
    public final class Rejected
    implements GameAward {
        private final String uid;

        public Rejected(String uid) {
            s_2.e(uid, "uid");
            this.uid = uid;
        }

        public String toString() {
            return "Rejected(uid=" + this.uid + ")";
        }

        public int hashCode() {
            int n = this.uid.hashCode();
            // Boxing the int and hashing it again returns the same number, so the result equals
            // uid.hashCode().
            return ((Integer)n).hashCode();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Rejected)) {
                return false;
            }
            Rejected rejected = (Rejected)object;
            return s_2.a(this.uid, rejected.uid);
        }
    }

    public final class Failed
    implements GameAward {
        /**
         * Failed and Unauthorized each have one shared INSTANCE; equals still accepts any object
         * of the same class, and hashCode is a fixed constant.
         */
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }

        public int hashCode() {
            return -812169825;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            return object instanceof Failed;
        }

        public String toString() {
            return "Failed";
        }
    }

    public final class Unauthorized
    implements GameAward {
        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
        }

        public int hashCode() {
            return -1340278570;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            return object instanceof Unauthorized;
        }

        public String toString() {
            return "Unauthorized";
        }
    }

}
