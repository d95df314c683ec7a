/*
 * Represents an identity as one of three implementations: the singletons Guest and Unknown, and
 * User, which wraps a uid. Guest and Unknown each hide their constructor behind a single INSTANCE,
 * return a fixed hash code and accept any instance of their own class in equals. User compares and
 * hashes by uid alone, so two User values built from the same string are interchangeable as map
 * keys.
 */
package com.dorrevo.app.tu.games;

import ca.s_2;

public interface StarIdentity {

    public final class Guest
    implements StarIdentity {
        public static final Guest INSTANCE = new Guest();

        private Guest() {
        }

        public int hashCode() {
            return 1203589945;
        }

        public String toString() {
            return "Guest";
        }

        public boolean equals(Object object) {
            boolean same = this == object || object instanceof Guest;
            return same;
        }
    }

    public final class Unknown
    implements StarIdentity {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        public int hashCode() {
            return 648871275;
        }

        public String toString() {
            return "Unknown";
        }

        public boolean equals(Object object) {
            boolean same = this == object || object instanceof Unknown;
            return same;
        }
    }

    public final class User
    implements StarIdentity {
        private final String uid;

        public User(String uid) {
            // uid passes s_2.e before it is stored, and hashCode returns the uid's own hash.
            s_2.e(uid, "uid");
            this.uid = uid;
        }

        public final String getUid() {
            return this.uid;
        }

        public int hashCode() {
            return this.uid.hashCode();
        }

        public String toString() {
            return "User(uid=" + this.uid + ")";
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof User)) {
                return false;
            }
            User other = (User) object;
            if (!s_2.a(this.uid, other.uid)) return false;
            return true;
        }
    }

}
