/*
 * Carries a required new password plus an optional code and an optional old password as an
 * immutable request body, with a serializer binding them to indices 0, 1 and 2. Callers build it
 * through the three-argument constructor, and $serializer.serialize passes it to write$Self.
 * write$Self emits newPassword unconditionally and each optional value only under a check. On
 * input, deserialize records the indices seen in a bit mask, and the marker constructor refuses to
 * finish without newPassword and sets the unseen optional values to null.
 */
package com.dorrevo.app.feature.auth;

import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;

import n9.c_2;
import ya.z0_2;

@Serializable
public final class SetPasswordRequest {
    /**
     * Companion.serializer() returns the one shared $serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared code, newPassword, oldPassword, but the descriptor and both constructors
     * use the order newPassword, code, oldPassword.
     */
    private final String code;
    private final String newPassword;
    private final String oldPassword;

    // Used by the generated serializer: each bit of seenFields marks a property that was read.
    public SetPasswordRequest(int seenFields, String newPassword, String code, String oldPassword, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for newPassword. When it is clear, z0_2.j is called with the mask, the
        // required value 1 and the descriptor, and the throw null after it ends construction
        // regardless, so input without newPassword produces no instance.
        if (1 != (seenFields & 1)) {
            z0_2.j(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.newPassword = newPassword;
        // Bit 1 = code and bit 2 = oldPassword; e.g. mask 5 keeps newPassword and oldPassword and
        // leaves code null, while mask 1 leaves both optional values null.
        if ((seenFields & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenFields & 4) == 0) {
            this.oldPassword = null;
        } else {
            this.oldPassword = oldPassword;
        }
    }

    /**
     * Writes newPassword at index 0 with no condition. code goes to index 1 and oldPassword to
     * index 2 each only when elementEncoder.i(serialDesc) is true or the value is non-null, so
     * null values are skipped unless that check passes.
     */
    public static final void write$Self$app_storeRelease(SetPasswordRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String newPassword = self.newPassword;
        // The cast requires a y_2 encoder; any other CompositeEncoder throws ClassCastException
        // here.
        y_2 elementEncoder = (y_2) output;
        elementEncoder.y(serialDesc, 0, newPassword);
        if (elementEncoder.i(serialDesc) || self.code != null) {
            elementEncoder.n(serialDesc, 1, StringSerializer.a, self.code);
        }
        if (elementEncoder.i(serialDesc) || self.oldPassword != null) {
            elementEncoder.n(serialDesc, 2, StringSerializer.a, self.oldPassword);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPasswordRequest)) {
            return false;
        }
        SetPasswordRequest setPasswordRequest = (SetPasswordRequest) other;
        // Compares newPassword, then code, then oldPassword, returning false at the first
        // difference; null-safe comparison is done through Intrinsics.a for each.
        if (!Intrinsics.a(this.newPassword, setPasswordRequest.newPassword)) {
            return false;
        }
        if (!Intrinsics.a(this.code, setPasswordRequest.code)) {
            return false;
        }
        return Intrinsics.a(this.oldPassword, setPasswordRequest.oldPassword);
    }

    @Override
    public int hashCode() {
        // Computes (newPassword hash × 31 + code hash) × 31 + oldPassword hash, with 0 for nulls;
        // e.g. a newPassword hash of 1 with both optional values null gives 961.
        int result = this.newPassword.hashCode() * 31;
        String code = this.code;
        int result2 = (result + (code == null ? 0 : code.hashCode())) * 31;
        String oldPassword = this.oldPassword;
        return result2 + (oldPassword != null ? oldPassword.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SetPasswordRequest(newPassword=" + this.newPassword + ", code=" + this.code + ", oldPassword=" + this.oldPassword + ")";
    }

    /**
     * Constructor for callers; code and oldPassword may both be null, and write$Self then leaves
     * them out unless the encoder check passes.
     */
    public SetPasswordRequest(String newPassword, String code, String oldPassword) {
        Intrinsics.e(newPassword, "newPassword");
        this.newPassword = newPassword;
        this.code = code;
        this.oldPassword = oldPassword;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton sharing one descriptor built in the static block.
     */
    @c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has three elements: newPassword is registered with false and the two
            // optional values with true. The l-call order fixes indices 0, 1 and 2 for deserialize
            // and write$Self.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.SetPasswordRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("newPassword", false);
            pluginGeneratedSerialDescriptor.l("code", true);
            pluginGeneratedSerialDescriptor.l("oldPassword", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            // Serializers by index: a plain string for newPassword and nullable strings for code
            // and oldPassword.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SetPasswordRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            int seenFields = 0;
            String newPassword = null;
            String code = null;
            String oldPassword = null;
            boolean reading = true;
            while (reading) {
                // Loops until the index is -1, filling newPassword, code or oldPassword for 0, 1
                // or 2 and setting bits 1, 2 or 4. Any other index throws UnknownFieldException. A
                // repeated index overwrites the previous value.
                int index = input.B(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    newPassword = input.m(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    code = (String) input.n(desc, 1, StringSerializer.a, code);
                    seenFields |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    oldPassword = (String) input.n(desc, 2, StringSerializer.a, oldPassword);
                    seenFields |= 4;
                }
            }
            // Runs after the loop, matching decoder.c(desc); a missing newPassword is rejected
            // only afterwards, in the marker constructor.
            input.b(desc);
            return new SetPasswordRequest(seenFields, newPassword, code, oldPassword, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Gets a CompositeEncoder via encoder.c(desc), writes through write$Self, then calls
         * output.b(desc). The untyped overload below casts to SetPasswordRequest and delegates
         * here.
         */
        public final void serialize(Encoder encoder, SetPasswordRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            SetPasswordRequest.write$Self$app_storeRelease(value, output, desc);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SetPasswordRequest) value);
        }
    }
}
