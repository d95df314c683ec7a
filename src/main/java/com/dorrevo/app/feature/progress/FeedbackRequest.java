/*
 * Holds three strings, a lesson id, a mood and an app version, as a kotlinx.serialization value
 * object. $serializer.serialize opens a structure on a y_2-wrapped encoder, and
 * write$Self$app_storeRelease writes the strings at indexes 0, 1 and 2. deserialize fills locals
 * by element index, sets one bit per field read, and passes the mask to the synthetic constructor,
 * which checks that all three fields arrived. equals, hashCode and toString all use the same three
 * fields in the same order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import n9.c_2;

import ya.z0_2;

@Serializable
public final class FeedbackRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * The fields are declared with appVersion first, but the serial index order is lessonId, mood,
     * appVersion, as the descriptor sets it.
     */
    private final String appVersion;
    private final String lessonId;
    private final String mood;

    // Used by the serializer; all three field bits must be set in seen0.
    public FeedbackRequest(int seen0, String lessonId, String mood, String appVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 7 holds bit 1 for lessonId, bit 2 for mood and bit 4 for appVersion. A payload
        // without appVersion gives seen0 = 3; since 3 & 7 is 3, not 7, z0_2.j receives seen0, the
        // mask and the descriptor.
        if (7 != (seen0 & 7)) {
            z0_2.j(seen0, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.lessonId = lessonId;
        this.mood = mood;
        this.appVersion = appVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackRequest)) {
            return false;
        }
        FeedbackRequest feedbackRequest = (FeedbackRequest) other;
        // A difference in any of the three fields ends the comparison; Intrinsics.areEqual treats
        // two nulls as equal.
        if (!Intrinsics.areEqual(this.lessonId, feedbackRequest.lessonId) || !Intrinsics.areEqual(this.mood, feedbackRequest.mood) || !Intrinsics.areEqual(this.appVersion, feedbackRequest.appVersion)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "FeedbackRequest(lessonId=" + this.lessonId + ", mood=" + this.mood + ", appVersion=" + this.appVersion + ")";
    }

    public int hashCode() {
        // Folds the hashes as (lessonId * 31 + mood) * 31 + appVersion. Each field's hashCode is
        // called directly, so a null field here throws NullPointerException.
        int hashCode = this.lessonId.hashCode();
        return (((hashCode * 31) + this.mood.hashCode()) * 31) + this.appVersion.hashCode();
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
            // The element count of 3 and the order of the addElement calls fix the indexes used by
            // serialize and deserialize; each false flag marks the element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.FeedbackRequest", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("lessonId", false);
            pluginGeneratedSerialDescriptor.addElement("mood", false);
            pluginGeneratedSerialDescriptor.addElement("appVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves all three elements, listed in descriptor index
            // order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FeedbackRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // The incoming encoder is wrapped in y_2 first; write$Self$app_storeRelease then casts
            // the structure encoder it receives to y_2.
            CompositeEncoder compositeStructure = y_2.wrap(encoder).beginStructure(descriptor2);
            FeedbackRequest.write$Self$app_storeRelease(value, compositeStructure, descriptor2);
            compositeStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public FeedbackRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeStructure = decoder.beginStructure(descriptor2);
            // Each bit records a field that has been read.
            int seenFields = 0;
            String lessonId = null;
            String mood = null;
            String appVersion = null;
            boolean decoding = true;
            // Reads until decodeElementIndex returns -1. Elements may arrive in any order because
            // each branch is picked by index, and a repeated element replaces the earlier value.
            while (decoding) {
                int decodeElementIndex = compositeStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // An index outside 0 to 2 aborts decoding with n_2 carrying that
                            // index.
                            throw new n_2(decodeElementIndex);
                        }
                        appVersion = compositeStructure.decodeStringElement(descriptor2, 2);
                        seenFields |= 4;
                    } else {
                        mood = compositeStructure.decodeStringElement(descriptor2, 1);
                        seenFields |= 2;
                    }
                } else {
                    lessonId = compositeStructure.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                }
            }
            compositeStructure.endStructure(descriptor2);
            // Missing strings are still null at this point; the constructor's mask check is what
            // reports them.
            return new FeedbackRequest(seenFields, lessonId, mood, appVersion, null);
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
     * The three strings go out at indexes 0, 1 and 2; the cast to y_2 means any other
     * CompositeEncoder fails with ClassCastException.
     */
    public static final void write$Self$app_storeRelease(FeedbackRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        y_2 encoder = (y_2) output;
        encoder.y(serialDesc, 0, self.lessonId);
        encoder.y(serialDesc, 1, self.mood);
        encoder.y(serialDesc, 2, self.appVersion);
    }
}
