/*
 * Models the profile payload: nickname, avatar sticker, egg days, total and weekly stars, and
 * vocabulary count, all optional on input. Its nested serializer decodes elements by index into
 * locals and records each seen index as a bit. It passes that mask to the marker constructor,
 * which keeps decoded values for set bits and defaults for the rest. Encoding goes through
 * write$Self$app_storeRelease, which leaves out fields still at their default unless the output
 * asks for defaults, so encoding then decoding yields an equal object.
 */
package com.dorrevo.app.feature.profile;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import n3.a_2;

import wa.g_2;

import xa.b_2;

import ya.b0_2;
import ya.b1_2;
import ya.j0_2;
import ya.j1_2;
import ya.n1_2;
import ya.o0_2;
import ya.z0_2;

@Serializable
public final class ProfileResponse {
    public static final Companion Companion = new Companion(null);
    private final String avatarSticker;
    private final int eggDays;
    private final String nickname;
    /**
     * Stars are longs while eggDays and vocabCount are ints, so each kind is decoded and encoded
     * with a different helper.
     */
    private final long totalStars;
    private final int vocabCount;
    private final long weekStars;

    // Properties missing from the input keep their defaults.
    public ProfileResponse(int seen, String nickname, String avatarSticker, int eggDays, long totalStars, long weekStars, int vocabCount, j1_2 serializationConstructorMarker) {
        // Bit i of seen stands for descriptor index i: nickname 1, avatarSticker 2, eggDays 4,
        // totalStars 8, weekStars 16, vocabCount 32. For example, seen 20 (4 | 16) keeps eggDays
        // and weekStars, leaves nickname and avatarSticker null and sets the other numbers to 0.
        if ((seen & 1) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seen & 2) == 0) {
            this.avatarSticker = null;
        } else {
            this.avatarSticker = avatarSticker;
        }
        if ((seen & 4) == 0) {
            this.eggDays = 0;
        } else {
            this.eggDays = eggDays;
        }
        if ((seen & 8) == 0) {
            this.totalStars = 0L;
        } else {
            this.totalStars = totalStars;
        }
        if ((seen & 16) == 0) {
            this.weekStars = 0L;
        } else {
            this.weekStars = weekStars;
        }
        if ((seen & 32) == 0) {
            this.vocabCount = 0;
        } else {
            this.vocabCount = vocabCount;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileResponse)) {
            return false;
        }
        // Compares all six fields in descriptor order; strings that are null on both sides still
        // match.
        ProfileResponse profileResponse = (ProfileResponse) other;
        if (!s_2.a(this.nickname, profileResponse.nickname)) {
            return false;
        }
        if (!s_2.a(this.avatarSticker, profileResponse.avatarSticker)) {
            return false;
        }
        if (this.eggDays != profileResponse.eggDays) {
            return false;
        }
        if (this.totalStars != profileResponse.totalStars) {
            return false;
        }
        if (this.weekStars != profileResponse.weekStars) {
            return false;
        }
        return this.vocabCount == profileResponse.vocabCount;
    }

    public final String getAvatarSticker() {
        return this.avatarSticker;
    }

    public final int getEggDays() {
        return this.eggDays;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final long getTotalStars() {
        return this.totalStars;
    }

    public final int getVocabCount() {
        return this.vocabCount;
    }

    @Override
    public int hashCode() {
        String nickname = this.nickname;
        // Null strings contribute 0 and the running value is multiplied by 31 after each. The
        // numeric fields follow through helper calls that also take 31, in the same order equals
        // checks them, so equal objects hash alike.
        int result = (nickname == null ? 0 : nickname.hashCode()) * 31;
        String avatarSticker = this.avatarSticker;
        result = (result + (avatarSticker != null ? avatarSticker.hashCode() : 0)) * 31;
        int combined = a0.s_2.b(a0.s_2.b(a_2.a(this.eggDays, result, 31), 31, this.totalStars), 31, this.weekStars);
        return Integer.hashCode(this.vocabCount) + combined;
    }

    @Override
    public String toString() {
        String nickname = this.nickname;
        String avatarSticker = this.avatarSticker;
        int eggDays = this.eggDays;
        long totalStars = this.totalStars;
        long weekStars = this.weekStars;
        int vocabCount = this.vocabCount;
        // Prints all six fields in descriptor order.
        StringBuilder builder = a0.s_2.r("ProfileResponse(nickname=", nickname, ", avatarSticker=", avatarSticker, ", eggDays=");
        builder.append(eggDays);
        builder.append(", totalStars=");
        builder.append(totalStars);
        builder.append(", weekStars=");
        builder.append(weekStars);
        builder.append(", vocabCount=");
        return a0.s_2.l(builder, vocabCount, ")");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @n9.c_2
    public static final class $serializer implements b0_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final g_2 descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            b1_2 secondary = new b1_2("com.dorrevo.app.feature.profile.ProfileResponse", serializer, 6);
            // Every element is registered with true, matching that each field has a default when
            // absent; the order here fixes the indexes 0 to 5 used by deserialize and
            // write$Self$app_storeRelease.
            secondary.l("nickname", true);
            secondary.l("avatarSticker", true);
            secondary.l("eggDays", true);
            secondary.l("totalStars", true);
            secondary.l("weekStars", true);
            secondary.l("vocabCount", true);
            descriptor = secondary;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            n1_2 stringSerializer = n1_2.a;
            KSerializer nullableNickname = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAvatarSticker = BuiltinSerializersKt.getNullable(stringSerializer);
            j0_2 intSerializer = j0_2.a;
            // Serializers line up with indexes 0 to 5: two nullable string ones, j0_2.a at indexes
            // 2 and 5 for the Int fields, and o0_2.a at 3 and 4 for the Long fields.
            return new KSerializer[]{nullableNickname, nullableAvatarSticker, intSerializer, o0_2.a, o0_2.a, intSerializer};
        }

        @Override
        public final ProfileResponse deserialize(xa.d_2 decoder) {
            s_2.e(decoder, "decoder");
            g_2 serialDescriptor = descriptor;
            b_2 input = decoder.c(serialDescriptor);
            // Locals start at the same defaults the constructor uses, so a field never read
            // already holds its default value.
            int seen = 0;
            int eggDays = 0;
            int vocabCount = 0;
            String nickname = null;
            String avatarSticker = null;
            long totalStars = 0L;
            long weekStars = 0L;
            boolean reading = true;
            while (reading) {
                int index = input.B(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        nickname = (String) input.n(serialDescriptor, 0, n1_2.a, nickname);
                        seen |= 1;
                        break;
                    case 1:
                        avatarSticker = (String) input.n(serialDescriptor, 1, n1_2.a, avatarSticker);
                        seen |= 2;
                        break;
                    case 2:
                        eggDays = input.o(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        totalStars = input.E(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        weekStars = input.E(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        vocabCount = input.o(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    // An index outside 0 to 5 throws n_2 with that index instead of being skipped.
                    default:
                        throw new n_2(index);
                }
            }
            input.b(serialDescriptor);
            return new ProfileResponse(seen, nickname, avatarSticker, eggDays, totalStars, weekStars, vocabCount, null);
        }

        @Override
        public final g_2 getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the output for the descriptor, delegates the field writes, then ends it; the end
         * call has to follow all writes.
         */
        public final void serialize(xa.e_2 encoder, ProfileResponse value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            g_2 serialDescriptor = descriptor;
            xa.c_2 output = encoder.c(serialDescriptor);
            ProfileResponse.write$Self$app_storeRelease(value, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            // Bridge for untyped callers; the cast fails for anything that is not a
            // ProfileResponse.
            serialize(encoder, (ProfileResponse) value);
        }
    }

    // Default values are written only when the format asks for them.
    public static final void write$Self$app_storeRelease(ProfileResponse self, xa.c_2 output, g_2 serialDesc) {
        // Each field is written when output.i reports true for the descriptor or the value differs
        // from its default (null or 0). For example, with i false and eggDays 0, index 2 is
        // omitted; decoding then leaves bit 4 clear and restores eggDays 0.
        if (output.i(serialDesc) || self.nickname != null) {
            output.n(serialDesc, 0, n1_2.a, self.nickname);
        }
        if (output.i(serialDesc) || self.avatarSticker != null) {
            output.n(serialDesc, 1, n1_2.a, self.avatarSticker);
        }
        // The v helper takes index, value, descriptor, whereas w below takes descriptor, index,
        // value; keep each call in its own argument order.
        if (output.i(serialDesc) || self.eggDays != 0) {
            ((y_2) output).v(2, self.eggDays, serialDesc);
        }
        if (output.i(serialDesc) || self.totalStars != 0) {
            ((y_2) output).w(serialDesc, 3, self.totalStars);
        }
        if (output.i(serialDesc) || self.weekStars != 0) {
            ((y_2) output).w(serialDesc, 4, self.weekStars);
        }
        if (output.i(serialDesc) || self.vocabCount != 0) {
            ((y_2) output).v(5, self.vocabCount, serialDesc);
        }
    }
}
