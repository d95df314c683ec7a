/*
 * Holds an email address and an optional scene string as an immutable request body, with its own
 * serializer that maps them to descriptor indices 0 and 1. Writing runs from $serializer.serialize
 * into write$Self, which emits email unconditionally and emits scene only under a check. Reading
 * loops over element indices in deserialize and records each property seen in a bit mask. That
 * mask goes to the marker constructor, which refuses to finish without email. equals, hashCode and
 * toString all cover both properties.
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
public final class SendEmailRequest {
    /**
     * Companion.serializer() returns the one $serializer instance, so callers reach the serializer
     * without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    private final String email;
    /**
     * Null when absent from the input; equals compares it through Intrinsics.a, and hashCode
     * counts a null scene as 0.
     */
    private final String scene;

    // Used by the generated serializer: each bit of seenFields marks a property that was read.
    public SendEmailRequest(int seenFields, String email, String scene, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for email. When it is clear, z0_2.j is called with the mask, the required
        // value 1 and the descriptor, and the throw null after it stops construction either way,
        // so no instance is built from input lacking email.
        if (1 != (seenFields & 1)) {
            z0_2.j(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        // Bit 1 stands for scene: mask 1 gives scene = null, while mask 3 keeps the decoded value.
        if ((seenFields & 2) == 0) {
            this.scene = null;
        } else {
            this.scene = scene;
        }
    }

    /**
     * Writes in descriptor order: email at index 0 with no condition, then scene at index 1 only
     * when elementEncoder.i(serialDesc) is true or scene is non-null. A null scene is therefore
     * written only when that check passes.
     */
    public static final void write$Self$app_storeRelease(SendEmailRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String email = self.email;
        // The cast requires the passed CompositeEncoder to be a y_2; any other encoder type throws
        // ClassCastException here.
        y_2 elementEncoder = (y_2) output;
        elementEncoder.y(serialDesc, 0, email);
        if (elementEncoder.i(serialDesc) || self.scene != null) {
            elementEncoder.n(serialDesc, 1, StringSerializer.a, self.scene);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendEmailRequest)) {
            return false;
        }
        SendEmailRequest sendEmailRequest = (SendEmailRequest) other;
        if (!Intrinsics.a(this.email, sendEmailRequest.email)) {
            return false;
        }
        return Intrinsics.a(this.scene, sendEmailRequest.scene);
    }

    @Override
    public int hashCode() {
        // Computes 31 × email hash + scene hash, with 0 for a null scene; e.g. an email hash of 10
        // and a null scene give 310.
        int result = this.email.hashCode() * 31;
        String scene = this.scene;
        return result + (scene == null ? 0 : scene.hashCode());
    }

    @Override
    public String toString() {
        return "SendEmailRequest(email=" + this.email + ", scene=" + this.scene + ")";
    }

    /**
     * Constructor for callers building a request; scene may be null, and write$Self then leaves it
     * out unless the encoder check passes.
     */
    public SendEmailRequest(String email, String scene) {
        Intrinsics.e(email, "email");
        this.email = email;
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
     * A single stateless instance reached through INSTANCE; its descriptor is built once in the
     * static block and shared by every read and write.
     */
    @c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has 2 elements, and the order of the l calls fixes index 0 = email
            // and index 1 = scene. deserialize and write$Self rely on these indices, so reordering
            // the calls changes which value lands where.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.SendEmailRequest", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("email", false);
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
            // Child serializers follow the same index order: a plain string for email and a
            // nullable string for scene.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SendEmailRequest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            String scene = null;
            boolean reading = true;
            int seenFields = 0;
            String email = null;
            while (reading) {
                // Reads indices until -1. Index 0 fills email, index 1 fills scene, and any other
                // index throws UnknownFieldException. A repeated index overwrites the earlier
                // value; for scene, the earlier value is passed as the last argument of input.n.
                int index = input.B(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = input.m(desc, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    scene = (String) input.n(desc, 1, StringSerializer.a, scene);
                    seenFields |= 2;
                }
            }
            // Runs once the loop ends, matching the decoder.c(desc) call that produced input; the
            // instance is built only after this, so the missing-email check comes after it.
            input.b(desc);
            return new SendEmailRequest(seenFields, email, scene, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Typed entry point: takes a CompositeEncoder from encoder.c(desc), lets write$Self emit
         * the properties, then calls output.b(desc). The Object overload below casts to this type
         * and throws ClassCastException for anything else.
         */
        public final void serialize(Encoder encoder, SendEmailRequest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            SendEmailRequest.write$Self$app_storeRelease(value, output, desc);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SendEmailRequest) value);
        }
    }
}
