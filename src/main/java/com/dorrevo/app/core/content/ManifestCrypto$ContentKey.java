/*
 * Describes a versioned content key, made of an int version, a key string and an alg label, and
 * reads and writes it through its kotlinx.serialization serializer. The serial names differ from
 * the field names: version travels as "v". Decoding loops over the reported elements, sets a mask
 * bit for each one, and passes the mask to the marker constructor. That constructor requires v and
 * key and supplies the default alg when none arrived. Encoding writes v and key every time and
 * writes alg only when the encoder needs it to reproduce the value.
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
public final class ManifestCrypto$ContentKey {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String alg;
    private final String key;
    private final int version;

    public static final class $serializer implements GeneratedSerializer<ManifestCrypto$ContentKey> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer contentKeySerializer = new $serializer();
            INSTANCE = contentKeySerializer;
            // Three elements in index order v, key, alg; only alg is marked optional, matching the
            // mask checks in the marker constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorrevo.app.core.content.ManifestCrypto.ContentKey", contentKeySerializer, 3);
            serialDesc.addElement("v", false);
            serialDesc.addElement("key", false);
            serialDesc.addElement("alg", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // Serializers line up with the indices: int for v, then string for key and alg.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public ManifestCrypto$ContentKey deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean decoding = true;
            int version = 0;
            // Bit mask of the elements found in the input
            int seen = 0;
            String key = null;
            String alg = null;
            while (decoding) {
                // -1 ends the loop; elements may arrive in any order, and each sets its own bit: v
                // 1, key 2, alg 4.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    version = input.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    key = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    alg = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    // Indices above 2 are not part of this descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Example: input holding only v and key yields seen 3, so the constructor fills alg
            // with the default string.
            return new ManifestCrypto$ContentKey(seen, version, key, alg, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, ManifestCrypto$ContentKey value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Writing is delegated so that whether alg is omitted is decided in one helper.
            ManifestCrypto$ContentKey.write$Self$app_storeRelease(value, output, desc);
            output.endStructure(desc);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestCrypto$ContentKey)) {
            return false;
        }
        ManifestCrypto$ContentKey contentKey = (ManifestCrypto$ContentKey) other;
        // Equality compares version, key and alg together; two keys differing only in alg are
        // unequal.
        if (this.version == contentKey.version && Intrinsics.areEqual((Object) this.key, (Object) contentKey.key) && Intrinsics.areEqual((Object) this.alg, (Object) contentKey.alg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash mixes version, key and alg with multiplier 31, the same fields equals checks.
        return (((Integer.hashCode(this.version) * 31) + this.key.hashCode()) * 31) + this.alg.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label uses the serial name v rather than the field name version.
        sb.append("ContentKey(v=");
        sb.append(this.version);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", alg=");
        sb.append(this.alg);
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
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<ManifestCrypto$ContentKey> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // v and key are required; a missing alg falls back to "A256GCM"
    public ManifestCrypto$ContentKey(int seen1, int version, String key, String alg, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 6, with key and alg present but v absent, gives 6 & 3 = 2, not 3, so the
        // missing-field exception is thrown before any field is assigned.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.key = key;
        if ((seen1 & 4) == 0) {
            this.alg = "A256GCM";
        } else {
            this.alg = alg;
        }
    }

    // alg is written only when defaults are encoded or it differs from "A256GCM"
    public static final void write$Self$app_storeRelease(ManifestCrypto$ContentKey self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.version);
        output.encodeStringElement(serialDesc, 1, self.key);
        // Example: an alg equal to the default, with an encoder that skips defaults, writes only v
        // and key; decoding that output lacks bit 4 and restores the same default, so the value
        // survives the round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual((Object) self.alg, (Object) "A256GCM")) {
            output.encodeStringElement(serialDesc, 2, self.alg);
        }
    }
}
