/*
 * Carries the data sent when saving a word: one required word string and six optional strings,
 * converted to and from a structured format through kotlinx.serialization. Decoding runs through
 * $serializer.deserialize, which reads elements by index into locals and records each seen index
 * as a bit in seenMask. It then hands them all to the mask constructor, which rejects input
 * lacking word and nulls every absent optional field. Encoding runs through serialize, which opens
 * a structure, lets write$Self emit word plus each qualifying optional field in descriptor order,
 * then closes it. The descriptor built in the serializer's static block fixes the element names
 * and indices that both directions rely on, and Companion.serializer returns the single serializer
 * instance.
 */
package com.dorrevo.app.feature.vocabulary;

import kotlinx.serialization.UnknownFieldException;
import serialization.JsonStreamEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import internal.PluginHelpers;

import app.dispatch.StringBuilders;
import util.HashCombiner;
import annotations.SerializerAnnotation;

@Serializable
public final class SaveWordRequest {
    /**
     * Stores each argument as given with no null check; callers should pass a non-null word,
     * because hashCode calls word.hashCode() directly.
     */
    public SaveWordRequest(String word, String phonetic, String meaning, String pos, String contextEn, String contextZh, String lessonId) {
        this.word = word;
        this.phonetic = phonetic;
        this.meaning = meaning;
        this.pos = pos;
        this.contextEn = contextEn;
        this.contextZh = contextZh;
        this.lessonId = lessonId;
    }

    // Each bit of seenMask marks a field that was present in the decoded input.
    public SaveWordRequest(int seenMask, String word, String phonetic, String meaning, String pos, String contextEn, String contextZh, String lessonId, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is word, the only required element; when it is clear the helper raises a
        // missing-field error for the descriptor, and throw null raises NullPointerException if
        // the helper ever returned, so construction cannot continue. Example: input holding only
        // word and meaning gives seenMask 1|4 = 5, so phonetic, pos, contextEn, contextZh and
        // lessonId end up null below.
        if (1 != (seenMask & 1)) {
            PluginHelpers.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.word = word;
        // Each optional field keeps its argument only when its bit (2, 4, 8, 16, 32, 64 in element
        // order) is set, otherwise it is null.
        if ((seenMask & 2) == 0) {
            this.phonetic = null;
        } else {
            this.phonetic = phonetic;
        }
        if ((seenMask & 4) == 0) {
            this.meaning = null;
        } else {
            this.meaning = meaning;
        }
        if ((seenMask & 8) == 0) {
            this.pos = null;
        } else {
            this.pos = pos;
        }
        if ((seenMask & 16) == 0) {
            this.contextEn = null;
        } else {
            this.contextEn = contextEn;
        }
        if ((seenMask & 32) == 0) {
            this.contextZh = null;
        } else {
            this.contextZh = contextZh;
        }
        if ((seenMask & 64) == 0) {
            this.lessonId = null;
        } else {
            this.lessonId = lessonId;
        }
    }

    /**
     * Writes elements in descriptor order, index 0 through 6, and requires the encoder to be a
     * JsonStreamEncoder, since the cast throws ClassCastException for any other CompositeEncoder.
     */
    public static final void write$Self$app_storeRelease(SaveWordRequest saveWordRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        String word = saveWordRequest.word;
        JsonStreamEncoder streamEncoder = (JsonStreamEncoder) compositeEncoder;
        // word is written unconditionally, matching its descriptor entry as the one required
        // element.
        streamEncoder.encodeStringElement(serialDescriptor, 0, word);
        // A null optional field is skipped unless the encoder reports that defaults should be
        // encoded; for example, word "cat" with everything else null writes only element 0 in the
        // usual case.
        if (streamEncoder.shouldEncodeElementDefault(serialDescriptor) || saveWordRequest.phonetic != null) {
            streamEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, saveWordRequest.phonetic);
        }
        if (streamEncoder.shouldEncodeElementDefault(serialDescriptor) || saveWordRequest.meaning != null) {
            streamEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, saveWordRequest.meaning);
        }
        if (streamEncoder.shouldEncodeElementDefault(serialDescriptor) || saveWordRequest.pos != null) {
            streamEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, saveWordRequest.pos);
        }
        if (streamEncoder.shouldEncodeElementDefault(serialDescriptor) || saveWordRequest.contextEn != null) {
            streamEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, saveWordRequest.contextEn);
        }
        if (streamEncoder.shouldEncodeElementDefault(serialDescriptor) || saveWordRequest.contextZh != null) {
            streamEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, saveWordRequest.contextZh);
        }
        if (streamEncoder.shouldEncodeElementDefault(serialDescriptor) || saveWordRequest.lessonId != null) {
            streamEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, saveWordRequest.lessonId);
        }
    }

    /**
     * Compares all seven fields with null-tolerant equality, so two requests match only when every
     * field agrees, nulls included; these are the same fields hashCode folds in.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveWordRequest)) {
            return false;
        }
        SaveWordRequest saveWordRequest = (SaveWordRequest) obj;
        return Intrinsics.areEqual(this.word, saveWordRequest.word) &&
                Intrinsics.areEqual(this.phonetic, saveWordRequest.phonetic) &&
                Intrinsics.areEqual(this.meaning, saveWordRequest.meaning) &&
                Intrinsics.areEqual(this.pos, saveWordRequest.pos) &&
                Intrinsics.areEqual(this.contextEn, saveWordRequest.contextEn) &&
                Intrinsics.areEqual(this.contextZh, saveWordRequest.contextZh) &&
                Intrinsics.areEqual(this.lessonId, saveWordRequest.lessonId);
    }

    /**
     * Folds fields in declaration order as h = (h + fieldHash) * 31, using 0 for a null optional
     * field. Example: with only word set, the result is word.hashCode() * 31^6, wrapping on int
     * overflow. word must be non-null here.
     */
    public int hashCode() {
        int hashCode = this.word.hashCode() * 31;
        String phonetic = this.phonetic;
        int phoneticHash = phonetic == null ? 0 : phonetic.hashCode();
        String meaning = this.meaning;
        int afterMeaning = (((hashCode + phoneticHash) * 31) + (meaning == null ? 0 : meaning.hashCode())) * 31;
        String pos = this.pos;
        int afterPos = (afterMeaning + (pos == null ? 0 : pos.hashCode())) * 31;
        String contextEn = this.contextEn;
        int afterContextEn = (afterPos + (contextEn == null ? 0 : contextEn.hashCode())) * 31;
        String contextZh = this.contextZh;
        int afterContextZh = (afterContextEn + (contextZh == null ? 0 : contextZh.hashCode())) * 31;
        String lessonId = this.lessonId;
        return afterContextZh + (lessonId != null ? lessonId.hashCode() : 0);
    }

    public String toString() {
        String word = this.word;
        String phonetic = this.phonetic;
        String meaning = this.meaning;
        String pos = this.pos;
        String contextEn = this.contextEn;
        String contextZh = this.contextZh;
        String lessonId = this.lessonId;
        // The labels passed between values name the fields in declaration order, so adding or
        // renaming a field means updating the matching label in this chain.
        StringBuilder builder = StringBuilders.builderOf("SaveWordRequest(word=", word, ", phonetic=", phonetic, ", meaning=");
        HashCombiner.appendParts(builder, meaning, ", pos=", pos, ", contextEn=");
        HashCombiner.appendParts(builder, contextEn, ", contextZh=", contextZh, ", lessonId=");
        return StringBuilders.finish(builder, lessonId, ")");
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $stable = 8;
            // addElement order fixes indices 0 to 6, and the flag marks each element optional;
            // word alone is required, which is why the mask constructor tests only bit 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.vocabulary.SaveWordRequest", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("word", false);
            pluginGeneratedSerialDescriptor.addElement("phonetic", true);
            pluginGeneratedSerialDescriptor.addElement("meaning", true);
            pluginGeneratedSerialDescriptor.addElement("pos", true);
            pluginGeneratedSerialDescriptor.addElement("contextEn", true);
            pluginGeneratedSerialDescriptor.addElement("contextZh", true);
            pluginGeneratedSerialDescriptor.addElement("lessonId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order: the plain string serializer for word
         * and nullable string serializers for the six optional fields; this order must stay
         * aligned with the descriptor.
         */
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer phoneticSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer meaningSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer posSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer contextEnSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer contextZhSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer lessonIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, phoneticSerializer, meaningSerializer, posSerializer, contextEnSerializer, contextZhSerializer, lessonIdSerializer};
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SaveWordRequest deserialize(Decoder decoder) {
            // Rejects a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Gains bit 1 << index for each element read; for example, index 3 (pos) sets 8.
            int seenMask = 0;
            String word = null;
            String phonetic = null;
            String meaning = null;
            String pos = null;
            String contextEn = null;
            String contextZh = null;
            String lessonId = null;
            boolean reading = true;

            while (reading) {
                // An index above 6 matches no element and raises UnknownFieldException; a repeated
                // index is decoded again with the earlier value passed in as the previous one, and
                // its bit stays set.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        word = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        phonetic = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, phonetic);
                        seenMask |= 2;
                        continue;
                    case 2:
                        meaning = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, meaning);
                        seenMask |= 4;
                        continue;
                    case 3:
                        pos = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, pos);
                        seenMask |= 8;
                        continue;
                    case 4:
                        contextEn = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, contextEn);
                        seenMask |= 16;
                        continue;
                    case 5:
                        contextZh = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contextZh);
                        seenMask |= 32;
                        continue;
                    case 6:
                        lessonId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, lessonId);
                        seenMask |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The trailing null is the marker argument, which only selects the mask constructor.
            return new SaveWordRequest(seenMask, word, phonetic, meaning, pos, contextEn, contextZh, lessonId, null);
        }

        /**
         * Opens a structure for the descriptor, delegates every element write to write$Self, then
         * closes it; the encoder returned by beginStructure must be a JsonStreamEncoder for that
         * delegate's cast to succeed.
         */
        public void serialize(Encoder encoder, SaveWordRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SaveWordRequest) value);
        }
    }

    /**
     * Returns the shared serializer; the public constructor ignores its marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion(null);

    /**
     * Fields have no accessors here; they are set once by either constructor and read only by
     * write$Self, equals, hashCode and toString.
     */
    private final String contextEn;
    private final String contextZh;
    private final String lessonId;
    private final String meaning;
    private final String phonetic;
    private final String pos;
    private final String word;
}
