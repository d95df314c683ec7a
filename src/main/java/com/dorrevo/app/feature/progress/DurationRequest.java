/*
 * Carries a lesson id and a number of seconds as a value object that kotlinx.serialization encodes
 * and decodes under the element names lessonId and seconds. Encoding goes through
 * $serializer.serialize, which opens a structure on a y_2-wrapped encoder and lets
 * write$Self$app_storeRelease write both fields in index order. Decoding reads elements by index
 * into locals and records each one read in a bit mask. It then hands the mask to the synthetic
 * constructor, which checks that both fields were present. The public constructor builds instances
 * directly and rejects a null lessonId.
 */
package com.dorrevo.app.feature.progress;

import ab.n_2;
import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import n9.c_2;

import ya.z0_2;

@Serializable
public final class DurationRequest {
    public static final Companion Companion = new Companion(null);
    private final String lessonId;
    private final int seconds;

    // Used by the serializer; both field bits must be set in seen0.
    public DurationRequest(int seen0, String lessonId, int seconds, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 covers bit 1 for lessonId and bit 2 for seconds. For example, a payload holding
        // only seconds yields seen0 = 2; since 2 & 3 is not 3, seen0, the mask and the descriptor
        // are passed to z0_2.j before the fields are assigned.
        if (3 != (seen0 & 3)) {
            z0_2.j(seen0, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.lessonId = lessonId;
        this.seconds = seconds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationRequest)) {
            return false;
        }
        DurationRequest durationRequest = (DurationRequest) other;
        // Intrinsics.areEqual checks for null before calling equals, so two null lesson ids count
        // as equal here.
        if (!Intrinsics.areEqual(this.lessonId, durationRequest.lessonId)) {
            return false;
        }
        return this.seconds == durationRequest.seconds;
    }

    public int hashCode() {
        // Combines the field hashes as 31 * lessonId hash + seconds hash, over the same fields
        // equals compares. Integer.hashCode of an int is the int itself, so seconds 90 adds 90.
        int hashCode = this.lessonId.hashCode();
        return (hashCode * 31) + Integer.hashCode(this.seconds);
    }

    public String toString() {
        return "DurationRequest(lessonId=" + this.lessonId + ", seconds=" + this.seconds + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // The descriptor is named by the full class name and sized for two elements. The order
            // of the addElement calls fixes index 0 for lessonId and index 1 for seconds, which
            // serialize and deserialize both rely on; each false flag marks the element as not
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.DurationRequest", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("lessonId", false);
            pluginGeneratedSerialDescriptor.addElement("seconds", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers listed in the same index order as the descriptor elements: a string for
            // lessonId, then an int for seconds.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DurationRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // The incoming encoder is wrapped in y_2 before the structure is opened;
            // write$Self$app_storeRelease then casts the structure encoder it receives to y_2.
            CompositeEncoder compositeStructure = y_2.wrap(encoder).beginStructure(descriptor2);
            DurationRequest.write$Self$app_storeRelease(value, compositeStructure, descriptor2);
            compositeStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DurationRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public DurationRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeStructure = decoder.beginStructure(descriptor2);
            boolean decoding = true;
            // Each bit records a field that has been read.
            int seenFields = 0;
            int seconds = 0;
            String lessonId = null;
            // Loops until decodeElementIndex returns -1, the end marker. A repeated element
            // overwrites the earlier value and leaves its bit set, while an element never seen
            // leaves lessonId null and seconds 0.
            while (decoding) {
                int decodeElementIndex = compositeStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    lessonId = compositeStructure.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding by throwing n_2 with that
                    // index.
                    throw new n_2(decodeElementIndex);
                } else {
                    seconds = compositeStructure.decodeIntElement(descriptor2, 1);
                    seenFields |= 2;
                }
            }
            compositeStructure.endStructure(descriptor2);
            // The bit mask, not the decoded values, decides whether the synthetic constructor
            // reports missing fields.
            return new DurationRequest(seenFields, lessonId, seconds, null);
        }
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
     * Builds an instance directly; a null lessonId is rejected before any field is set, while
     * seconds takes any int, including zero and negatives.
     */
    public DurationRequest(String lessonId, int seconds) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        this.lessonId = lessonId;
        this.seconds = seconds;
    }

    /**
     * Fields are written by descriptor index, lessonId at 0 and seconds at 1; the cast to y_2
     * means any other CompositeEncoder fails with ClassCastException.
     */
    public static final void write$Self$app_storeRelease(DurationRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        y_2 encoder = (y_2) output;
        encoder.y(serialDesc, 0, self.lessonId);
        encoder.v(1, self.seconds, serialDesc);
    }
}
