/*
 * Models a star event reply as three value types: the top-level record (an awarded count, a
 * reason, total and week counts, an optional leaderboard change and an optional best count), a
 * Delta pairing two optional Snapshots, and a Snapshot holding a week count and an optional rank.
 * Each type's singleton $serializer reads fields by index in a loop. It builds a seen bitmask of
 * the fields that arrived and passes it to the type's constructor, so absent fields take defaults.
 * Writing goes through each type's write$Self$app_storeRelease, which leaves out fields still at
 * their default unless output.i(serialDesc) is true. Nesting is handled by delegation: the top
 * level hands leaderboard to Delta's serializer, and Delta hands each side to Snapshot's.
 */
package com.dorrevo.app.feature.stars;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import wa.g_2;

import xa.b_2;
import xa.c_2;
import xa.d_2;

import ya.b0_2;
import ya.b1_2;
import ya.j0_2;
import ya.j1_2;
import ya.n1_2;
import ya.o0_2;
import ya.z0_2;

@Serializable
public final class StarEventResponse {

    /**
     * Holds the entry point callers use to get the top-level $serializer; the j_2 constructor only
     * forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);
    private final int awarded;
    private final long totalStars;

    private final String reason;
    private final long weekStars;
    /**
     * Null both when the input had no leaderboard and when one is not wanted; a null leaderboard
     * is left out on output unless output.i(serialDesc) is true.
     */
    private final Delta leaderboard;
    private final Integer bestStars;

    // Bits of seen0 mark the fields present in the input; absent ones take their defaults.
    public StarEventResponse(int seen0, int awarded, String reason, long totalStars, long weekStars, Delta leaderboard, Integer bestStars, j1_2 serializationConstructorMarker) {
        // Bits follow descriptor order: 1 awarded, 2 reason, 4 totalStars, 8 weekStars, 16
        // leaderboard, 32 bestStars. For example seen0 = 5 keeps awarded and totalStars and gives
        // the other four their defaults.
        if ((seen0 & 1) == 0) {
            this.awarded = 0;
        } else {
            this.awarded = awarded;
        }
        if ((seen0 & 2) == 0) {
            // An absent reason becomes "" rather than null; hashCode calls reason.hashCode()
            // directly and relies on this default.
            this.reason = "";
        } else {
            this.reason = reason;
        }
        if ((seen0 & 4) == 0) {
            this.totalStars = 0L;
        } else {
            this.totalStars = totalStars;
        }
        if ((seen0 & 8) == 0) {
            this.weekStars = 0L;
        } else {
            this.weekStars = weekStars;
        }
        if ((seen0 & 16) == 0) {
            this.leaderboard = null;
        } else {
            this.leaderboard = leaderboard;
        }
        if ((seen0 & 32) == 0) {
            this.bestStars = null;
        } else {
            this.bestStars = bestStars;
        }
    }

    public final int getAwarded() {
        return this.awarded;
    }

    public final String getReason() {
        return this.reason;
    }

    public final long getTotalStars() {
        return this.totalStars;
    }

    public final long getWeekStars() {
        return this.weekStars;
    }

    public final Delta getLeaderboard() {
        return this.leaderboard;
    }

    public final Integer getBestStars() {
        return this.bestStars;
    }

    /**
     * Writes each field at its descriptor index but skips a field equal to its constructor default
     * (0, "", 0L or null) unless output.i(serialDesc) is true. A skipped field is rebuilt from
     * that same default on decode, so the defaults here and in the constructor must stay in step.
     */
    public static final void write$Self$app_storeRelease(StarEventResponse self, c_2 output, g_2 serialDesc) {
        if ((output.i(serialDesc) || self.awarded != 0)) {
            int x = self.awarded;
            ((y_2) output).v(0, x, serialDesc);
        }
        if ((output.i(serialDesc) || !s_2.a(self.reason, ""))) {
            String x2 = self.reason;
            ((y_2) output).y(serialDesc, 1, x2);
        }
        if ((output.i(serialDesc) || self.totalStars != 0)) {
            long x3 = self.totalStars;
            ((y_2) output).w(serialDesc, 2, x3);
        }
        if ((output.i(serialDesc) || self.weekStars != 0)) {
            long x4 = self.weekStars;
            ((y_2) output).w(serialDesc, 3, x4);
        }
        // Nullable fields go through n with an element serializer: Delta's for leaderboard and
        // j0_2.a for bestStars, the same ones deserialize reads them with.
        if (output.i(serialDesc) || self.leaderboard != null) {
            output.n(serialDesc, 4, Delta.$serializer.INSTANCE, self.leaderboard);
        }
        if (output.i(serialDesc) || self.bestStars != null) {
            output.n(serialDesc, 5, j0_2.a, self.bestStars);
        }
    }

    /**
     * Pairs the leaderboard state before and after the event; either side may be null, and a null
     * side is left out on output unless output.i(serialDesc) is true.
     */
    @Serializable
    public static final class Delta {

        public static final Companion Companion = new Companion(null);
        private final Snapshot before;
        private final Snapshot after;

        /**
         * Bit 1 keeps before and bit 2 keeps after; a side that never arrived stays null.
         */
        public Delta(int seen0, Snapshot before, Snapshot after, j1_2 serializationConstructorMarker) {
            if ((seen0 & 1) == 0) {
                this.before = null;
            } else {
                this.before = before;
            }
            if ((seen0 & 2) == 0) {
                this.after = null;
            } else {
                this.after = after;
            }
        }

        public final Snapshot getBefore() {
            return this.before;
        }

        public final Snapshot getAfter() {
            return this.after;
        }

        public static final void write$Self$app_storeRelease(Delta self, c_2 output, g_2 serialDesc) {
            if (output.i(serialDesc) || self.before != null) {
                output.n(serialDesc, 0, Snapshot.$serializer.INSTANCE, self.before);
            }
            if (output.i(serialDesc) || self.after != null) {
                output.n(serialDesc, 1, Snapshot.$serializer.INSTANCE, self.after);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Delta)) {
                return false;
            }
            Delta delta = (Delta) other;
            if (!s_2.a(this.before, delta.before)) {
                return false;
            }
            return s_2.a(this.after, delta.after);
        }

        @Override
        public int hashCode() {
            Snapshot snapshot = this.before;
            // A null side adds 0, so a Delta with both sides null hashes to 0; before is
            // multiplied by 31, so swapping the two sides usually changes the hash.
            int hashCode = (snapshot == null ? 0 : snapshot.hashCode()) * 31;
            Snapshot snapshot2 = this.after;
            return hashCode + (snapshot2 != null ? snapshot2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Delta(before=" + this.before + ", after=" + this.after + ")";
        }

        @n9.c_2
        public static final class $serializer implements b0_2 {
            public static final int $stable;
            public static final $serializer INSTANCE = new $serializer();
            private static final g_2 descriptor;

            static {
                // The order of the two names registered here fixes indices 0 and 1, which
                // deserialize switches on and write$Self writes with.
                b1_2 pluginGeneratedSerialDescriptor = new b1_2("com.dorrevo.app.feature.stars.StarEventResponse.Delta", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.l("before", true);
                pluginGeneratedSerialDescriptor.l("after", true);
                descriptor = pluginGeneratedSerialDescriptor;
                $stable = 8;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                Snapshot.$serializer snapshotSerializer = Snapshot.$serializer.INSTANCE;
                // Both children are Snapshot's serializer wrapped by getNullable, so before and
                // after may each be null.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(snapshotSerializer), BuiltinSerializersKt.getNullable(snapshotSerializer)};
            }

            @Override
            public final g_2 getDescriptor() {
                return descriptor;
            }

            @Override
            public final Delta deserialize(d_2 decoder) {
                s_2.e(decoder, "decoder");
                g_2 descriptor2 = descriptor;
                // Reads fields in whatever order B reports them until it returns -1. An index
                // outside the descriptor throws n_2 with that index, so no partly built Delta is
                // returned. A repeated field overwrites, and its previous value is passed to n as
                // the last argument.
                b_2 compositeDecoder = decoder.c(descriptor2);
                boolean readMore = true;
                int seen = 0;
                Snapshot before = null;
                Snapshot after = null;
                while (readMore) {
                    int index = compositeDecoder.B(descriptor2);
                    switch (index) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            before = (Snapshot) compositeDecoder.n(descriptor2, 0, Snapshot.$serializer.INSTANCE, before);
                            seen |= 1;
                            break;
                        case 1:
                            after = (Snapshot) compositeDecoder.n(descriptor2, 1, Snapshot.$serializer.INSTANCE, after);
                            seen |= 2;
                            break;
                        default:
                            throw new n_2(index);
                    }
                }
                compositeDecoder.b(descriptor2);
                return new Delta(seen, before, after, null);
            }

            public final void serialize(xa.e_2 encoder, Delta value) {
                s_2.e(encoder, "encoder");
                s_2.e(value, "value");
                g_2 serialDescriptor = descriptor;
                // Field output is delegated to Delta.write$Self$app_storeRelease, bracketed by c
                // and b on the same descriptor.
                c_2 compositeEncoder = encoder.c(serialDescriptor);
                Delta.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
                compositeEncoder.b(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return z0_2.b;
            }

            /**
             * Untyped bridge: the cast runs first, so a non-Delta value fails with
             * ClassCastException before anything is written.
             */
            @Override
            public void serialize(xa.e_2 encoder, Object value) {
                serialize(encoder, (Delta) value);
            }
        }

        public static final class Companion {
            public Companion(j_2 defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * One side of a leaderboard change: a week count that defaults to 0 and a rank that stays null
     * when absent.
     */
    @Serializable
    public static final class Snapshot {

        public static final Companion Companion = new Companion(null);
        private final long weekStars;
        private final Integer rank;

        public Snapshot(int seen0, long weekStars, Integer rank, j1_2 serializationConstructorMarker) {
            if ((seen0 & 1) == 0) {
                this.weekStars = 0L;
            } else {
                this.weekStars = weekStars;
            }
            if ((seen0 & 2) == 0) {
                this.rank = null;
            } else {
                this.rank = rank;
            }
        }

        public final Integer getRank() {
            return this.rank;
        }

        public static final void write$Self$app_storeRelease(Snapshot self, c_2 output, g_2 serialDesc) {
            // A weekStars of 0 is skipped unless output.i(serialDesc) is true, and the constructor
            // default restores it to 0 on decode, so the value survives even when omitted.
            if ((output.i(serialDesc) || self.weekStars != 0)) {
                long x = self.weekStars;
                ((y_2) output).w(serialDesc, 0, x);
            }
            if (output.i(serialDesc) || self.rank != null) {
                output.n(serialDesc, 1, j0_2.a, self.rank);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Snapshot)) {
                return false;
            }
            Snapshot snapshot = (Snapshot) other;
            if (this.weekStars != snapshot.weekStars) {
                return false;
            }
            return s_2.a(this.rank, snapshot.rank);
        }

        @Override
        public int hashCode() {
            // Example: weekStars 0 with rank null hashes to 0; weekStars 1 with rank 2 gives 1 *
            // 31 + 2 = 33.
            int iHashCode = Long.hashCode(this.weekStars) * 31;
            Integer num = this.rank;
            return iHashCode + (num == null ? 0 : Integer.hashCode(num.intValue()));
        }

        @Override
        public String toString() {
            return "Snapshot(weekStars=" + this.weekStars + ", rank=" + this.rank + ")";
        }

        @n9.c_2
        public static final class $serializer implements b0_2 {
            public static final int $stable;
            public static final $serializer INSTANCE = new $serializer();
            private static final g_2 descriptor;

            static {
                b1_2 pluginGeneratedSerialDescriptor = new b1_2("com.dorrevo.app.feature.stars.StarEventResponse.Snapshot", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.l("weekStars", true);
                pluginGeneratedSerialDescriptor.l("rank", true);
                descriptor = pluginGeneratedSerialDescriptor;
                $stable = 8;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // weekStars is a plain long written with o0_2.a; only rank is wrapped by
                // getNullable, so it alone may be null.
                KSerializer rankSerializer = BuiltinSerializersKt.getNullable(j0_2.a);
                return new KSerializer[]{o0_2.a, rankSerializer};
            }

            @Override
            public final g_2 getDescriptor() {
                return descriptor;
            }

            @Override
            public final Snapshot deserialize(d_2 decoder) {
                s_2.e(decoder, "decoder");
                g_2 descriptor2 = descriptor;
                b_2 compositeDecoder = decoder.c(descriptor2);
                int seen = 0;
                // Locals start at the constructor defaults, but the constructor uses a local only
                // when its seen bit is set and otherwise applies its own default.
                long weekStars = 0L;
                Integer rank = null;
                boolean readMore = true;
                while (readMore) {
                    int index = compositeDecoder.B(descriptor2);
                    switch (index) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            weekStars = compositeDecoder.E(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            rank = (Integer) compositeDecoder.n(descriptor2, 1, j0_2.a, rank);
                            seen |= 2;
                            break;
                        default:
                            // An index other than -1, 0 or 1 aborts the whole decode with n_2.
                            throw new n_2(index);
                    }
                }
                compositeDecoder.b(descriptor2);
                return new Snapshot(seen, weekStars, rank, null);
            }

            public final void serialize(xa.e_2 encoder, Snapshot value) {
                s_2.e(encoder, "encoder");
                s_2.e(value, "value");
                g_2 serialDescriptor = descriptor;
                c_2 compositeEncoder = encoder.c(serialDescriptor);
                Snapshot.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
                compositeEncoder.b(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return z0_2.b;
            }

            @Override
            public void serialize(xa.e_2 encoder, Object value) {
                // Bridge cast: a value of any other type fails with ClassCastException before any
                // output.
                serialize(encoder, (Snapshot) value);
            }
        }

        public static final class Companion {
            public Companion(j_2 defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarEventResponse)) {
            return false;
        }
        StarEventResponse starEventResponse = (StarEventResponse) other;
        // Compares all six fields. An input that omits a default and one that states it explicitly
        // decode to the same field values, so the two results are equal.
        if (this.awarded != starEventResponse.awarded) {
            return false;
        }
        if (!s_2.a(this.reason, starEventResponse.reason)) {
            return false;
        }
        if (this.totalStars != starEventResponse.totalStars) {
            return false;
        }
        if (this.weekStars != starEventResponse.weekStars) {
            return false;
        }
        if (!s_2.a(this.leaderboard, starEventResponse.leaderboard)) {
            return false;
        }
        return s_2.a(this.bestStars, starEventResponse.bestStars);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. Example: awarded 1 with every other field at its
        // default gives ((((1 * 31) * 31) * 31) * 31) * 31 = 31^5 = 28629151, since "", 0L and
        // null each add 0.
        int iHashCode = ((((((Integer.hashCode(this.awarded) * 31) + this.reason.hashCode()) * 31) + Long.hashCode(this.totalStars)) * 31) + Long.hashCode(this.weekStars)) * 31;
        Delta delta = this.leaderboard;
        int iHashCode2 = (iHashCode + (delta == null ? 0 : delta.hashCode())) * 31;
        Integer num = this.bestStars;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StarEventResponse(awarded=" + this.awarded + ", reason=" + this.reason + ", totalStars=" + this.totalStars + ", weekStars=" + this.weekStars + ", leaderboard=" + this.leaderboard + ", bestStars=" + this.bestStars + ")";
    }

    @n9.c_2
    public static final class $serializer implements b0_2 {
        public static final int $stable;
        public static final $serializer INSTANCE = new $serializer();
        private static final g_2 descriptor;

        static {
            // Six names registered in field order. Their positions 0 to 5 are the indices
            // deserialize switches on, the bit positions in seen, and the indices write$Self
            // writes to, so reordering one place means reordering all three.
            b1_2 pluginGeneratedSerialDescriptor = new b1_2("com.dorrevo.app.feature.stars.StarEventResponse", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.l("awarded", true);
            pluginGeneratedSerialDescriptor.l("reason", true);
            pluginGeneratedSerialDescriptor.l("totalStars", true);
            pluginGeneratedSerialDescriptor.l("weekStars", true);
            pluginGeneratedSerialDescriptor.l("leaderboard", true);
            pluginGeneratedSerialDescriptor.l("bestStars", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            j0_2 intSerializer = j0_2.a;
            KSerializer leaderboardSerializer = BuiltinSerializersKt.getNullable(Delta.$serializer.INSTANCE);
            KSerializer bestStarsSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            // Entries follow the descriptor: the int serializer for awarded, n1_2.a at reason's
            // index, o0_2.a for the two long counts, then nullable Delta and nullable int.
            return new KSerializer[]{intSerializer, n1_2.a, o0_2.a, o0_2.a, leaderboardSerializer, bestStarsSerializer};
        }

        @Override
        public final g_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final StarEventResponse deserialize(d_2 decoder) {
            s_2.e(decoder, "decoder");
            g_2 descriptor2 = descriptor;
            b_2 compositeDecoder = decoder.c(descriptor2);
            Integer bestStars = null;
            int seen = 0;
            int awarded = 0;
            // reason starts null here, but the constructor substitutes "" whenever bit 2 is clear,
            // so an absent reason never lands in the field as null.
            String reason = null;
            Delta leaderboard = null;
            long totalStars = 0L;
            long weekStars = 0L;
            boolean readMore = true;
            while (readMore) {
                int index = compositeDecoder.B(descriptor2);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        awarded = compositeDecoder.o(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        reason = compositeDecoder.m(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        totalStars = compositeDecoder.E(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        weekStars = compositeDecoder.E(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The nested read goes through Delta's serializer, which in turn uses
                        // Snapshot's for each side.
                        leaderboard = (Delta) compositeDecoder.n(descriptor2, 4, Delta.$serializer.INSTANCE, leaderboard);
                        seen |= 16;
                        break;
                    case 5:
                        bestStars = (Integer) compositeDecoder.n(descriptor2, 5, j0_2.a, bestStars);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 other than -1 aborts with n_2 carrying that
                        // index; no partial response is returned.
                        throw new n_2(index);
                }
            }
            compositeDecoder.b(descriptor2);
            // Example: input with only awarded and weekStars gives seen = 1 | 8 = 9, so reason
            // becomes "", totalStars 0, and leaderboard and bestStars null.
            return new StarEventResponse(seen, awarded, reason, totalStars, weekStars, leaderboard, bestStars, null);
        }

        public final void serialize(xa.e_2 encoder, StarEventResponse value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            g_2 serialDescriptor = descriptor;
            c_2 compositeEncoder = encoder.c(serialDescriptor);
            StarEventResponse.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            // Bridge cast: a value that is not a StarEventResponse fails with ClassCastException
            // before anything is written.
            serialize(encoder, (StarEventResponse) value);
        }
    }

    public static final class Companion {
        public Companion(j_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared INSTANCE, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
