/*
 * Holds one saved vocabulary entry as an immutable value: an optional Long id, a required word and
 * seven optional strings, with getters for the text fields, field-by-field equality and conversion
 * through kotlinx.serialization. Decoding goes through $serializer.deserialize, which collects
 * elements by index into locals and a seenMask. It then calls the mask constructor, which throws
 * when word is missing and nulls every absent field. Encoding goes through serialize, which opens
 * a structure, lets write$Self write word plus each qualifying field at indices 0 to 8, then
 * closes it. The descriptor, built once in the serializer's static block, fixes those names and
 * indices; a further constructor takes a bit mask that swaps chosen arguments for null before
 * delegating to the primary one.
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
import kotlinx.serialization.internal.LongSerializer;
import internal.PluginHelpers;

import util.HashCombiner;
import annotations.SerializerAnnotation;

@Serializable
public final class SavedWord {
    private final String contextEn;
    private final String contextZh;
    public final String getContextEn() {
        return this.contextEn;
    }

    public final String getContextZh() {
        return this.contextZh;
    }

    /**
     * id and createdAt have no getters here; they are used only by equals, hashCode, toString and
     * serialization.
     */
    private final String createdAt;
    private final Long id;
    private final String lessonId;
    private final String meaning;
    private final String phonetic;
    private final String pos;
    private final String word;

    /**
     * Returns the same field as getWord, so the two always agree.
     */
    public final String getDisplay() {
        return this.word;
    }

    /**
     * Rejects a null word through checkNotNullParameter, which throws before any field is
     * assigned; every other argument, id included, may be null.
     */
    public SavedWord(Long id, String word, String phonetic, String meaning, String pos, String contextEn, String contextZh, String lessonId, String createdAt) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.id = id;
        this.word = word;
        this.phonetic = phonetic;
        this.meaning = meaning;
        this.pos = pos;
        this.contextEn = contextEn;
        this.contextZh = contextZh;
        this.lessonId = lessonId;
        this.createdAt = createdAt;
    }


    @Override

    public boolean equals(Object object) {
        // Compares all nine fields, id and createdAt included, so two entries with the same word
        // but a different id or createdAt are unequal; the chain returns false at the first
        // mismatch.
        if (SavedWord.this == object) {
            return true;
        } else if (!(object instanceof SavedWord)) {
            return false;
        } else {
            SavedWord other = (SavedWord) object;
            if (!Intrinsics.areEqual(SavedWord.this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(SavedWord.this.word, other.word)) {
                return false;
            } else if (!Intrinsics.areEqual(SavedWord.this.phonetic, other.phonetic)) {
                return false;
            } else if (!Intrinsics.areEqual(SavedWord.this.meaning, other.meaning)) {
                return false;
            } else if (!Intrinsics.areEqual(SavedWord.this.pos, other.pos)) {
                return false;
            } else if (!Intrinsics.areEqual(SavedWord.this.contextEn, other.contextEn)) {
                return false;
            } else if (!Intrinsics.areEqual(SavedWord.this.contextZh, other.contextZh)) {
                return false;
            } else if (!Intrinsics.areEqual(SavedWord.this.lessonId, other.lessonId)) {
                return false;
            } else {
                return Intrinsics.areEqual(SavedWord.this.createdAt, other.createdAt);
            }
        }
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getMeaning() {
        return this.meaning;
    }

    public final String getPhonetic() {
        return this.phonetic;
    }

    public final String getPos() {
        return this.pos;
    }

    public final String getWord() {
        return this.word;
    }

    @Override

    public int hashCode() {
        // Starts from the id hash (0 when null) times 31 and folds in word through
        // HashCombiner.hashStep; each later field then adds its hash, 0 when null, and the sum is
        // multiplied by 31. Example: with every field after word null, the result is afterWord *
        // 31^6, wrapping on int overflow. The nine fields used are exactly those equals compares,
        // which keeps the two consistent.
        Long id = this.id;
        // Value added for a null createdAt; only the final step reads it, while the other fields
        // use a literal 0 for the same case.
        int absentHash = 0;
        int afterWord = HashCombiner.hashStep((id == null ? 0 : id.hashCode()) * 31, 31, word);
        String phonetic = this.phonetic;
        int afterPhonetic = (afterWord + (phonetic == null ? 0 : phonetic.hashCode())) * 31;
        String meaning = this.meaning;
        int afterMeaning = (afterPhonetic + (meaning == null ? 0 : meaning.hashCode())) * 31;
        String pos = this.pos;
        int afterPos = (afterMeaning + (pos == null ? 0 : pos.hashCode())) * 31;
        String contextEn = this.contextEn;
        int afterContextEn = (afterPos + (contextEn == null ? 0 : contextEn.hashCode())) * 31;
        String contextZh = this.contextZh;
        int afterContextZh = (afterContextEn + (contextZh == null ? 0 : contextZh.hashCode())) * 31;
        String lessonId = this.lessonId;
        int afterLessonId = (afterContextZh + (lessonId == null ? 0 : lessonId.hashCode())) * 31;
        String createdAt = this.createdAt;
        return afterLessonId + (createdAt != null ? createdAt.hashCode() : absentHash);
    }

    @Override

    public String toString() {
        // Concatenates every field in declaration order; string concatenation renders a null field
        // as the text null.
        Long id = this.id;
        String word = this.word;
        String phonetic = this.phonetic;
        String meaning = this.meaning;
        String pos = this.pos;
        String contextEn = this.contextEn;
        String contextZh = this.contextZh;
        String lessonId = this.lessonId;
        String createdAt = this.createdAt;
        return "SavedWord(id=" + id + ", word=" + word + ", phonetic=" + phonetic + ", meaning=" + meaning + ", pos=" + pos + ", contextEn=" + contextEn + ", contextZh=" + contextZh + ", lessonId=" + lessonId + ", createdAt=" + createdAt + ")";
    }

    /**
     * output may be any CompositeEncoder.
     * word is always written. Every nullable field is written only when it is non-null or the
     * format asks for defaults.
     */
    public static void write$Self$app_storeRelease(SavedWord self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id is index 0, ahead of word at index 1; these indices must match the descriptor order
        // in the serializer's static block and the case labels in deserialize.
        if (output.shouldEncodeElementDefault(serialDesc) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.id);
        }

        // word is written unconditionally, since its descriptor entry is the only one not marked
        // optional.
        output.encodeStringElement(serialDesc, 1, self.word);
        if (output.shouldEncodeElementDefault(serialDesc) || self.phonetic != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.phonetic);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.meaning != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.meaning);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.pos != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.pos);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.contextEn != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.contextEn);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.contextZh != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.contextZh);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.lessonId != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.lessonId);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.createdAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.createdAt);
        }

    }

    // Each bit of seenMask marks a field that was present in the decoded input.
    public SavedWord(int seenMask, Long id, String word, String phonetic, String meaning, String pos, String contextEn, String contextZh, String lessonId, String createdAt, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 2 is word, the only required element; when it is clear the helper raises a
        // missing-field error and throw null raises NullPointerException if it ever returned.
        // Example: input holding only id and word gives seenMask 1|2 = 3, so the seven text fields
        // after word are set to null.
        if (2 != (seenMask & 2)) {
            PluginHelpers.throwMissingFieldException(seenMask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Each absent element (bits 1, 4, 8, 16, 32, 64, 128, 256 in index order) has its
            // parameter overwritten with null before the assignment; word skips this because its
            // presence was just checked.
            if ((seenMask & 1) == 0) {
                id = null;
            }

            this.id = id;
            this.word = word;
            if ((seenMask & 4) == 0) {
                phonetic = null;
            }

            this.phonetic = phonetic;
            if ((seenMask & 8) == 0) {
                meaning = null;
            }

            this.meaning = meaning;
            if ((seenMask & 16) == 0) {
                pos = null;
            }

            this.pos = pos;
            if ((seenMask & 32) == 0) {
                contextEn = null;
            }

            this.contextEn = contextEn;
            if ((seenMask & 64) == 0) {
                contextZh = null;
            }

            this.contextZh = contextZh;
            if ((seenMask & 128) == 0) {
                lessonId = null;
            }

            this.lessonId = lessonId;
            if ((seenMask & 256) == 0) {
                createdAt = null;
            }

            this.createdAt = createdAt;
        }
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final SavedWord.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        /**
         * Returns serializers in element index order: nullable Long for id, plain string for word
         * and nullable string for the seven fields after it; the order must stay aligned with the
         * descriptor.
         */
        public KSerializer[] childSerializers() {
            KSerializer idSerializer = (KSerializer) BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer wordSerializer = (KSerializer) StringSerializer.INSTANCE;
            KSerializer phoneticSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer meaningSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer posSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer contextEnSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer contextZhSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer lessonIdSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer createdAtSerializer = (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{idSerializer, wordSerializer, phoneticSerializer, meaningSerializer, posSerializer, contextEnSerializer, contextZhSerializer, lessonIdSerializer, createdAtSerializer};
        }

        /**
         * Locals are typed Object and cast only when the result is built; the casts hold because
         * each index is decoded with the Long or String serializer that matches its field.
         */
        public SavedWord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object id = null;
            Object word = null;
            Object phonetic = null;
            Object meaning = null;
            Object pos = null;
            Object contextEn = null;
            Object contextZh = null;
            Object lessonId = null;
            Object createdAt = null;
            // Gains bit 1 << index for each element read; for example, index 8 (createdAt) sets
            // 256.
            int seenMask = 0;
            boolean reading = true;

            // The outer loop runs only once: after the inner loop sees -1, the structure is closed
            // and the method returns.
            while (true) {
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // Index -1 ends reading, and an index above 8 raises UnknownFieldException; a
                    // repeated index is decoded again with the earlier value passed as the
                    // previous one, and its bit stays set.
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                            seenMask |= 1;
                            break;
                        case 1:
                            word = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            phonetic = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phonetic);
                            seenMask |= 4;
                            break;
                        case 3:
                            meaning = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, meaning);
                            seenMask |= 8;
                            break;
                        case 4:
                            pos = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, pos);
                            seenMask |= 16;
                            break;
                        case 5:
                            contextEn = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contextEn);
                            seenMask |= 32;
                            break;
                        case 6:
                            contextZh = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, contextZh);
                            seenMask |= 64;
                            break;
                        case 7:
                            lessonId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, lessonId);
                            seenMask |= 128;
                            break;
                        case 8:
                            createdAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, createdAt);
                            seenMask |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                compositeDecoder.endStructure(serialDescriptor);
                // endStructure has already run when the mask constructor checks bit 2, so input
                // lacking word fails here after the whole structure was consumed.
                return new SavedWord(seenMask, (Long) id, (String) word, (String) phonetic, (String) meaning, (String) pos, (String) contextEn, (String) contextZh, (String) lessonId, (String) createdAt, (SerializationConstructorMarker) null);
            }
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped entry point; a value that is not a SavedWord fails the cast with
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SavedWord) value);
        }

        /**
         * Brackets write$Self between beginStructure and endStructure on the same descriptor, so
         * every element lands inside a single structure.
         */
        public void serialize(Encoder encoder, SavedWord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SavedWord.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives it; addElement order fixes indices 0 to 8, and the flag marks
            // every element optional except word.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.vocabulary.SavedWord", (GeneratedSerializer) instance, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("word", false);
            pluginGeneratedSerialDescriptor.addElement("phonetic", true);
            pluginGeneratedSerialDescriptor.addElement("meaning", true);
            pluginGeneratedSerialDescriptor.addElement("pos", true);
            pluginGeneratedSerialDescriptor.addElement("contextEn", true);
            pluginGeneratedSerialDescriptor.addElement("contextZh", true);
            pluginGeneratedSerialDescriptor.addElement("lessonId", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
            $stable = 8;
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
            return (KSerializer) SavedWord.$serializer.INSTANCE;
        }
    }

    // Each set bit of defaultMask replaces the matching argument with its default (null).
    public SavedWord(Long id, String word, String phonetic, String meaning, String pos, String contextEn, String contextZh, String lessonId, String createdAt, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 2 is never tested, so word always passes through and the primary constructor still
        // rejects a null one. Example: defaultMask 0x101 nulls id and createdAt and keeps the
        // other arguments.
        this((defaultMask & 1) != 0 ? null : id, word, (defaultMask & 4) != 0 ? null : phonetic, (defaultMask & 8) != 0 ? null : meaning,
                (defaultMask & 0x10) != 0 ? null : pos, (defaultMask & 0x20) != 0 ? null : contextEn, (defaultMask & 0x40) != 0 ? null : contextZh,
                (defaultMask & 0x80) != 0 ? null : lessonId, (defaultMask & 0x100) != 0 ? null : createdAt);
    }

    public static final SavedWord.Companion Companion = new SavedWord.Companion((DefaultConstructorMarker) null);
}
