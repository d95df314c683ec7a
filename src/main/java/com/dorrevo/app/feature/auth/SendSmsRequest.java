/*
 * Holds a phone number and an optional scene string as an immutable request body, with a
 * serializer that binds phone to index 0 and scene to index 1. On output, $serializer.serialize
 * hands the value to write$Self, which emits phone unconditionally and scene only under a check.
 * On input, deserialize collects indices into a bit mask, and the marker constructor uses that
 * mask to demand phone and default scene to null. The layout matches SendEmailRequest, with phone
 * in place of email.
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
public final class SendSmsRequest {
    /**
     * Companion.serializer() returns the one $serializer instance shared by every caller.
     */
    public static final Companion Companion = new Companion(null);
    private final String phone;
    /**
     * Null when the input omits it; equals and hashCode both handle null, and hashCode counts it
     * as 0.
     */
    private final String scene;

    // Used by the generated serializer: each bit of seenFields marks a property that was read.
    public SendSmsRequest(int seenFields, String phone, String scene, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for phone. If it is clear, z0_2.j receives the mask, the required value 1
        // and the descriptor, and throw null follows, so an instance never exists without a
        // decoded phone.
        if (1 != (seenFields & 1)) {
            z0_2.j(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        // Bit 1 stands for scene: mask 1 gives scene = null, while mask 3 keeps what was decoded.
        if ((seenFields & 2) == 0) {
            this.scene = null;
        } else {
            this.scene = scene;
        }
    }

    /**
     * Emits phone at index 0 with no condition. scene goes to index 1 only when
     * elementEncoder.i(serialDesc) is true or scene is non-null, so a null scene is skipped unless
     * that check passes.
     */
    public static final void write$Self$app_storeRelease(SendSmsRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String phone = self.phone;
        // Requires the incoming CompositeEncoder to be a y_2; any other type fails with
        // ClassCastException.
        y_2 elementEncoder = (y_2) output;
        elementEncoder.y(serialDesc, 0, phone);
        if (elementEncoder.i(serialDesc) || self.scene != null) {
            elementEncoder.n(serialDesc, 1, StringSerializer.a, self.scene);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendSmsRequest)) {
            return false;
        }
        SendSmsRequest sendSmsRequest = (SendSmsRequest) other;
        if (!Intrinsics.a(this.phone, sendSmsRequest.phone)) {
            return false;
        }
        return Intrinsics.a(this.scene, sendSmsRequest.scene);
    }

    @Override
    public int hashCode() {
        // Computes 31 × phone hash + scene hash; e.g. a phone hash of 7 and a scene hash of 2 give
        // 219.
        int result = this.phone.hashCode() * 31;
        String scene = this.scene;
        return result + (scene == null ? 0 : scene.hashCode());
    }

    @Override
    public String toString() {
        return "SendSmsRequest(phone=" + this.phone + ", scene=" + this.scene + ")";
    }

    /**
     * Public constructor; scene may be null, and writing then omits it unless the encoder check
     * passes.
     */
    public SendSmsRequest(String phone, String scene) {
        Intrinsics.e(phone, "phone");
        this.phone = phone;
        this.scene = scene;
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
     * A stateless singleton whose descriptor is created once in the static block and reused by
     * every read and write.
     */
    @c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The two l calls fix the indices, 0 = phone and 1 = scene, used by both deserialize
            // and write$Self, so they must stay in this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.SendSmsRequest", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("phone", false);
            pluginGeneratedSerialDescriptor.l("scene", true);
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
            // One serializer per index: a plain string for phone and a nullable string for scene.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SendSmsRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            String scene = null;
            boolean reading = true;
            int seenFields = 0;
            String phone = null;
            while (reading) {
                // Loops until the index is -1, storing phone at 0 and scene at 1 and setting the
                // matching mask bit. Any other index throws UnknownFieldException. A duplicate
                // index replaces the earlier value.
                int index = input.B(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phone = input.m(desc, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    scene = (String) input.n(desc, 1, StringSerializer.a, scene);
                    seenFields |= 2;
                }
            }
            // Runs after the loop and before construction, paired with the decoder.c(desc) call
            // above; a missing phone is caught only afterwards, in the marker constructor.
            input.b(desc);
            return new SendSmsRequest(seenFields, phone, scene, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Gets a CompositeEncoder via encoder.c(desc), writes through write$Self, then calls
         * output.b(desc). The untyped overload casts to SendSmsRequest first.
         */
        public final void serialize(Encoder encoder, SendSmsRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            SendSmsRequest.write$Self$app_storeRelease(value, output, desc);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SendSmsRequest) value);
        }
    }
}
