/*
 * Carries the phone, code, password and the optional nickname and ref for an SMS registration, and
 * supplies a kotlinx.serialization serializer for it. To serialize, serialize passes the value to
 * write$Self, which writes the three strings at element indices 0–2 and the two nullable strings
 * at 3 and 4. To deserialize, deserialize loops over element indices, records each field it sees
 * as one bit in a mask, and passes that mask to the marker constructor, which rejects any mask
 * lacking one of the three required bits. The singleton $serializer, reached through
 * Companion.serializer(), owns the shared descriptor whose element order fixes these indices.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;
import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import n9.c_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;
import ya.z0_2;

@Serializable
public final class SmsRegisterRequest {

    private final String phone;
    private final String code;
    private final String password;
    private final String nickname;
    private final String ref;

    /**
     * Deserialization constructor: each bit of seenFields marks a field that was present.
     * phone, code and password are required; nickname and ref default to null.
     */
    public SmsRegisterRequest(int seenFields, String phone, String code, String password, String nickname, String ref, SerializationConstructorMarker marker) {
        // The mask 7 covers bits 0–2. A payload with phone and password but no code yields 5, and
        // 5 & 7 = 5 ≠ 7, so the call below runs and construction ends at the throw.
        if (7 != (seenFields & 7)) {
            z0_2.j(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        this.code = code;
        this.password = password;
        // Bit 8 stands for index 3, so when nickname never appeared the field becomes null
        // whatever argument was passed.
        if ((seenFields & 8) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        // 0x10 is 16, the bit for index 4; an absent ref is likewise forced to null.
        if ((seenFields & 0x10) == 0) {
            this.ref = null;
            return;
        }
        this.ref = ref;
    }

    /**
     * Fields go out in descriptor order. The three required strings are always written, and each
     * nullable one is skipped only when it is null and the writer's check on the descriptor
     * returns false.
     */
    public static final void write$Self$app_storeRelease(SmsRegisterRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        y_2 jsonWriter = (y_2) output;
        jsonWriter.y(serialDesc, 0, self.phone);
        jsonWriter.y(serialDesc, 1, self.code);
        jsonWriter.y(serialDesc, 2, self.password);
        if (jsonWriter.i(serialDesc) || self.nickname != null) {
            jsonWriter.n(serialDesc, 3, StringSerializer.a, self.nickname);
        }
        if (jsonWriter.i(serialDesc) || self.ref != null) {
            jsonWriter.n(serialDesc, 4, StringSerializer.a, self.ref);
        }
    }

    /**
     * Returns true only when all five fields pass the same pairwise check, tried in declaration
     * order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsRegisterRequest)) return false;
        SmsRegisterRequest that = (SmsRegisterRequest) other;
        if (!Intrinsics.a(this.phone, that.phone)) return false;
        if (!Intrinsics.a(this.code, that.code)) return false;
        if (!Intrinsics.a(this.password, that.password)) return false;
        if (!Intrinsics.a(this.nickname, that.nickname)) return false;
        return Intrinsics.a(this.ref, that.ref);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the 31-multiplier scheme; a null nickname or
        // ref contributes 0 at its step.
        int result = phone.hashCode();
        result = 31 * result + code.hashCode();
        result = 31 * result + password.hashCode();
        result = 31 * result + (nickname == null ? 0 : nickname.hashCode());
        result = 31 * result + (ref == null ? 0 : ref.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmsRegisterRequest(phone=" + phone + ", code=" + code + ", password=" + password + ", nickname=" + nickname + ", ref=" + ref + ')';
    }

    public static final Companion Companion = new Companion(null);

    @c_2
    public static final class $serializer implements ya.b0_2<SmsRegisterRequest, Decoder, Encoder> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor: three plain string serializers for the required
            // fields, then nullable wrappers for nickname and ref.
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer<?>[] { stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SmsRegisterRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            String phone = null;
            String code = null;
            String password = null;
            String nickname = null;
            String ref = null;
            int index = 0;
            boolean done = true;
            // Reads element indices until the decoder yields -1. Each known index stores its value
            // and sets bit 1 << index, so a payload with all five fields ends with a mask of 31
            // and one with only the required fields ends with 7.
            while (done) {
                int i = input.B(desc);
                switch (i) {
                    case -1:
                        done = false;
                        break;
                    case 0: {
                        phone = input.m(desc, 0);
                        index |= 1;
                        break;
                    }
                    case 1: {
                        code = input.m(desc, 1);
                        index |= 2;
                        break;
                    }
                    case 2: {
                        password = input.m(desc, 2);
                        index |= 4;
                        break;
                    }
                    case 3: {
                        nickname = (String) input.n(desc, 3, StringSerializer.a, nickname);
                        index |= 8;
                        break;
                    }
                    case 4: {
                        ref = (String) input.n(desc, 4, StringSerializer.a, ref);
                        index |= 16;
                        break;
                    }
                    default:
                        // Any index outside 0–4 stops decoding with that index.
                        throw new UnknownFieldException(i);
                }
            }
            // The structure is finished before the constructor checks the mask, so a missing
            // required field is reported only after the whole object has been read.
            input.b(desc);
            return new SmsRegisterRequest(index, phone, code, password, nickname, ref, (SerializationConstructorMarker)null);
        }

        @Override
        public final void serialize(Encoder encoder, SmsRegisterRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            // write$Self writes through the composite encoder obtained for the descriptor, and b
            // is called on that encoder afterwards, mirroring the order in deserialize.
            CompositeEncoder output = encoder.c(desc);
            SmsRegisterRequest.write$Self$app_storeRelease(value, output, desc);
            output.b(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        private $serializer() {
        }

        static {
            // Builds the singleton and a five-element descriptor named after the class. The order
            // of the names fixes the indices 0–4 used by deserialize, write$Self and
            // childSerializers, and nickname and ref are the two entries registered with true.
            SmsRegisterRequest.$serializer thiz = new SmsRegisterRequest.$serializer();
            INSTANCE = thiz;
            PluginGeneratedSerialDescriptor v1 = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.SmsRegisterRequest", (GeneratedSerializer<?>)thiz, 5);
            v1.l("phone", false);
            v1.l("code", false);
            v1.l("password", false);
            v1.l("nickname", true);
            v1.l("ref", true);
            descriptor = ((SerialDescriptor)v1);
        }
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Returns the shared $serializer singleton, whose descriptor is built once in its static
         * block.
         */
        public final KSerializer<SmsRegisterRequest> serializer() {
            return SmsRegisterRequest.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
