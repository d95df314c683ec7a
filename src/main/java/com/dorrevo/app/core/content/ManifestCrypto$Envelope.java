/*
 * Holds a versioned envelope of two strings, iv and ct, with kotlinx.serialization support under
 * the serial names v, iv and ct. No element has a default. Decoding sets one mask bit for each
 * element found, and the marker constructor throws unless all three bits are present. Encoding
 * writes all three elements every time. Companion.serializer exposes the single $serializer
 * instance.
 */
package com.dorrevo.app.core.content;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ManifestCrypto$Envelope {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String ct;
    private final String iv;
    private final int version;

    public static final class $serializer implements GeneratedSerializer<ManifestCrypto$Envelope> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer envelopeSerializer = new $serializer();
            INSTANCE = envelopeSerializer;
            // Three elements, none marked optional, in index order v, iv, ct; these indices drive
            // the decode branches and the mask bits 1, 2 and 4.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorrevo.app.core.content.ManifestCrypto.Envelope", envelopeSerializer, 3);
            serialDesc.addElement("v", false);
            serialDesc.addElement("iv", false);
            serialDesc.addElement("ct", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // Serializer order follows the indices: int for v, then strings for iv and ct.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public ManifestCrypto$Envelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean decoding = true;
            int version = 0;
            // Bit mask of the elements found in the input
            int seen = 0;
            String iv = null;
            String ct = null;
            while (decoding) {
                // Formats may report elements in any order until -1 signals the end; a repeated
                // element overwrites the value read earlier.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    version = input.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    iv = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    ct = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    // An index above 2 does not belong to this descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask, not the placeholder values 0 and null, tells the constructor what was
            // actually read.
            return new ManifestCrypto$Envelope(seen, version, iv, ct, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, ManifestCrypto$Envelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All elements are written by the static helper, which has no conditional branches.
            ManifestCrypto$Envelope.write$Self$app_storeRelease(value, output, desc);
            output.endStructure(desc);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestCrypto$Envelope)) {
            return false;
        }
        ManifestCrypto$Envelope envelope = (ManifestCrypto$Envelope) other;
        // Equality requires matching version, iv and ct.
        if (this.version == envelope.version && Intrinsics.areEqual((Object) this.iv, (Object) envelope.iv) && Intrinsics.areEqual((Object) this.ct, (Object) envelope.ct)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash uses the same three fields as equals, combined with multiplier 31.
        return (((Integer.hashCode(this.version) * 31) + this.iv.hashCode()) * 31) + this.ct.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label shows the serial name v for the version field.
        sb.append("Envelope(v=");
        sb.append(this.version);
        sb.append(", iv=");
        sb.append(this.iv);
        sb.append(", ct=");
        sb.append(this.ct);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared serializer built in the static block.
         */
        public final KSerializer<ManifestCrypto$Envelope> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // All three elements are required
    public ManifestCrypto$Envelope(int seen1, int version, String iv, String ct, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with v and ct but no iv gives seen 5, and 5 & 7 is 5, not 7, so the
        // missing-field exception reports the absent element and nothing is assigned.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.iv = iv;
        this.ct = ct;
    }

    /**
     * Writes v, iv and ct unconditionally, with no shouldEncodeElementDefault check because none
     * of them has a default; output therefore carries all three and decodes back under the full
     * mask 7.
     */
    public static final void write$Self$app_storeRelease(ManifestCrypto$Envelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.version);
        output.encodeStringElement(serialDesc, 1, self.iv);
        output.encodeStringElement(serialDesc, 2, self.ct);
    }
}
