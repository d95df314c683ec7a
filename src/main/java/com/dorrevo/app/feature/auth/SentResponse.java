/*
 * Wraps a single boolean flag, sent, as an immutable response with its own serializer. Only the
 * marker constructor is shown, so in this file instances come from deserialize, which reads index
 * 0 into a local and records it in a bit mask. write$Self emits the flag only under a condition.
 * The value defaults to false whenever the mask shows it was not read.
 */
package com.dorrevo.app.feature.auth;

import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import n9.c_2;
import ya.z0_2;

@Serializable
public final class SentResponse {
    /**
     * Companion.serializer() hands out the shared $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Decoded value when present in the input, otherwise false; there is no required property, so
     * an empty object still yields an instance.
     */
    private final boolean sent;

    // Used by the generated serializer: bit 0 of seenFields marks whether "sent" was read.
    public SentResponse(int seenFields, boolean sent, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 0, e.g. from an empty object, yields false regardless of the sent argument; mask 1
        // keeps the decoded value.
        if ((seenFields & 1) == 0) {
            this.sent = false;
        } else {
            this.sent = sent;
        }
    }

    public static final void write$Self$app_storeRelease(SentResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // sent is written at index 0 only when output.i(serialDesc) is true or sent is true, so a
        // false flag appears in the output only when that check passes.
        if (output.i(serialDesc) || self.sent) {
            boolean sent = self.sent;
            ((y_2) output).s(serialDesc, 0, sent);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentResponse)) {
            return false;
        }
        return this.sent == ((SentResponse) other).sent;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals
        // comparing only sent.
        return Boolean.hashCode(this.sent);
    }

    @Override
    public String toString() {
        return "SentResponse(sent=" + this.sent + ")";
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

    @c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has a single element; index 0 = sent, registered with true as the
            // second l argument, which the request classes use only for their optional properties.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.SentResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.l("sent", true);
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
            // A single child serializer for index 0, the same ya.f_2.a that SetPasswordCodeTarget
            // uses for its boolean.
            return new KSerializer[]{ya.f_2.a};
        }

        @Override
        public final SentResponse deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            boolean sent = false;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // Reads indices until -1; 0 fills sent, and any other index throws
                // UnknownFieldException. A repeated sent keeps the last value read.
                int index = input.B(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    sent = input.v(desc, 0);
                    seenFields |= 1;
                }
            }
            // Runs after the loop, matching the decoder.c(desc) call, before the instance is built
            // from the mask.
            input.b(desc);
            return new SentResponse(seenFields, sent, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens an encoder via encoder.c(desc), lets write$Self emit the flag, then calls
         * output.b(desc). The Object overload casts to SentResponse and delegates here.
         */
        public final void serialize(Encoder encoder, SentResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            SentResponse.write$Self$app_storeRelease(value, output, desc);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SentResponse) value);
        }
    }
}
