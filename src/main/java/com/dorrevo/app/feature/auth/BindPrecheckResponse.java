/*
 * Holds a decoded response with a boolean occupied, a nullable Boolean canAutoMerge and a nullable
 * message, all three optional in the serial form. The marker constructor used by
 * $serializer.deserialize fills absent fields with false or null, and callers read the values
 * through the three getters. Writing goes through write$Self$app_storeRelease, which leaves out
 * every field still at its default unless output.i(..) returns true. An all-default object can
 * therefore encode with no elements at all.
 */
package com.dorrevo.app.feature.auth;

import kotlinx.serialization.UnknownFieldException;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinruntime.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import annotations.SerializerAnnotation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import generated.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BindPrecheckResponse {

    /**
     * Falls back to false when absent from the input.
     */
    private final boolean occupied;

    /**
     * Boxed so it can be null. Absent input and an explicit null both end up null here, so readers
     * must handle three states: true, false and null.
     */
    private final Boolean canAutoMerge;

    private final String message;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Every element is added as optional, so an empty object decodes to occupied false and
            // both other fields null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.auth.BindPrecheckResponse", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("occupied", true);
            pluginGeneratedSerialDescriptor.addElement("canAutoMerge", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginExceptionsKt.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // occupied uses the plain boolean serializer, while the two nullable fields get
            // nullable wrappers that match their field types.
            return new KSerializer[]{booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final BindPrecheckResponse deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.c(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            boolean occupied = false;
            Boolean canAutoMerge = null;
            String message = null;
            // Example: input carrying only message sets seen to 4, so occupied stays false and
            // canAutoMerge stays null in the marker constructor.
            while (reading) {
                int index = input.B(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Read as a primitive boolean with no nullable wrapper, since the field cannot
                    // hold null.
                    occupied = input.v(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The current value is passed in as the previous one for this element; message
                    // below follows the same pattern.
                    canAutoMerge = (Boolean)input.n(serialDescriptor, 1, BooleanSerializer.INSTANCE, canAutoMerge);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Indices past 2 are not described and raise UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    message = (String)input.n(serialDescriptor, 2, StringSerializer.INSTANCE, message);
                    seen |= 4;
                }
            }
            // Ends the composite read before construction, pairing with decoder.c(..) above.
            input.b(serialDescriptor);
            return new BindPrecheckResponse(seen, occupied, canAutoMerge, message, null);
        }

        public final void serialize(Encoder encoder, BindPrecheckResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.c(serialDescriptor);
            BindPrecheckResponse.write$Self$app_storeRelease(value, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BindPrecheckResponse) value);
        }
    }

    // Bit n of seen is set when field n was present in the input; absent fields take their defaults.
    public BindPrecheckResponse(int seen, boolean occupied, Boolean canAutoMerge, String message, SerializationConstructorMarker marker) {
        // There is no missing-field check here because every element is optional; a clear bit 0
        // forces false even if a true value was passed in.
        this.occupied = (seen & 1) == 0 ? false : occupied;
        if ((seen & 2) == 0) {
            this.canAutoMerge = null;
        } else {
            this.canAutoMerge = canAutoMerge;
        }
        if ((seen & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    public static final void write$Self$app_storeRelease(BindPrecheckResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // occupied is skipped when false, its default, unless output.i(..) is true; a true value
        // is always written.
        if (output.i(serialDesc) || self.occupied) {
            output.encodeBooleanElement(serialDesc, 0, self.occupied);
        }
        // canAutoMerge is skipped when null, so an explicit null and an absent value encode the
        // same way.
        if (output.i(serialDesc) || self.canAutoMerge != null) {
            output.n(serialDesc, 1, BooleanSerializer.INSTANCE, self.canAutoMerge);
        }
        // message follows the same rule: written when non-null or when output.i(..) returns true.
        if (output.i(serialDesc) || self.message != null) {
            output.n(serialDesc, 2, StringSerializer.INSTANCE, self.message);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindPrecheckResponse)) {
            return false;
        }
        BindPrecheckResponse bindPrecheckResponse = (BindPrecheckResponse)other;
        if (this.occupied != bindPrecheckResponse.occupied) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canAutoMerge, bindPrecheckResponse.canAutoMerge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, bindPrecheckResponse.message)) {
            return false;
        }
        return true;
    }

    public final Boolean getCanAutoMerge() {
        return this.canAutoMerge;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getOccupied() {
        return this.occupied;
    }

    public int hashCode() {
        // Folds occupied, canAutoMerge and message in declaration order with multiplier 31; each
        // null field adds 0.
        int i = Boolean.hashCode(this.occupied) * 31;
        Boolean canAutoMerge = this.canAutoMerge;
        int i1 = (i + (canAutoMerge == null ? 0 : canAutoMerge.hashCode())) * 31;
        String message = this.message;
        return i1 + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        boolean occupied = this.occupied;
        Boolean canAutoMerge = this.canAutoMerge;
        String message = this.message;
        StringBuilder sb = new StringBuilder("BindPrecheckResponse(occupied=");
        sb.append(occupied);
        sb.append(", canAutoMerge=");
        // StringBuilder.append(Object) prints a null canAutoMerge as the text null.
        sb.append(canAutoMerge);
        sb.append(", message=");
        return StringBuilders.finish(sb, message, ")");
    }
}
