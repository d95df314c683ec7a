/*
 * Holds a decoded courses payload: an optional today lesson id and a list of packs, each pack
 * holding an id and a list of days with a slot, type, lesson id, two titles and a state. Each of
 * the three classes pairs a bitmask constructor with a $serializer singleton. Its deserialize
 * method walks element indices, records which keys appeared in a bit mask and passes both to the
 * constructor. Its serialize method opens a structure and hands the object to the class's static
 * write$Self method. Nested lists reach their element serializers through lazily resolved entries
 * in $childSerializers.
 */
package com.dorrevo.app.feature.lesson;

import d2.c_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every property is nullable and ends up null when absent, so a payload missing both keys still
 * decodes, to an object whose getters return null.
 */
@Serializable
public final class CoursesResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    // The list serializer for packs is created lazily on first use.
    private static final Lazy[] $childSerializers = {null, c_2.F(LazyThreadSafetyMode.PUBLICATION, () -> packsSerializer())};
    /**
     * Element 0 of the descriptor; its entry in $childSerializers is null because
     * StringSerializer.INSTANCE is used directly wherever this property is read or written.
     */
    private final String todayLessonId;
    /**
     * Element 1; decoded and encoded through the lazy entry $childSerializers[1], so that array
     * position must stay aligned with this element index.
     */
    private final List<Pack> packs;

    // Bits of seen mark which properties were present in the decoded input.
    public CoursesResponse(int seen, String todayLessonId, List packs, SerializationConstructorMarker marker) {
        // Bit 1 stands for element 0 and bit 2 for element 1. A clear bit forces null whatever
        // argument was passed; for example, input holding only packs gives seen = 2, so
        // todayLessonId stays null.
        if ((seen & 1) == 0) {
            this.todayLessonId = null;
        } else {
            this.todayLessonId = todayLessonId;
        }
        if ((seen & 2) == 0) {
            this.packs = null;
        } else {
            this.packs = packs;
        }
    }

    /**
     * Builds a new object from the Pack serializer singleton each time it is called; it is reached
     * through packsSerializer from the lazy entry rather than during class initialisation.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ya.c_2(Pack.$serializer.INSTANCE, 0);
    }

    /**
     * Called by the lazy initialiser in $childSerializers; because each call creates a fresh
     * object, code that wants the shared one reads the Lazy instead.
     */
    public static KSerializer packsSerializer() {
        return _childSerializers$_anonymous_();
    }

    /**
     * Writes the properties in index order, 0 then 1, between the beginStructure and endStructure
     * calls made by $serializer.serialize. A null property is skipped unless the encoder reports
     * that defaults should be encoded, so with such a format an all-null response yields an empty
     * structure.
     */
    public static final void write$Self$app_storeRelease(CoursesResponse coursesResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazySerializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || coursesResponse.todayLessonId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, coursesResponse.todayLessonId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || coursesResponse.packs != null) {
            // Calling getValue here creates the packs serializer on the first write that reaches
            // this branch.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), coursesResponse.packs);
        }
    }

    public final String getTodayLessonId() {
        return this.todayLessonId;
    }

    public final List<Pack> getPacks() {
        return this.packs;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String todayLessonId = this.todayLessonId;
        // Computes 31 * hash(todayLessonId) + hash(packs), with null counting as 0; two null
        // fields give 0, and the list hash folds in each Pack's own hashCode.
        int result = (todayLessonId == null ? 0 : todayLessonId.hashCode()) * 31;
        List<Pack> packs = this.packs;
        return result + (packs != null ? packs.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoursesResponse)) {
            return false;
        }
        CoursesResponse coursesResponse = (CoursesResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so this comparison agrees with hashCode,
        // which maps null to 0.
        if (!Intrinsics.areEqual(this.todayLessonId, coursesResponse.todayLessonId)) {
            return false;
        }
        return Intrinsics.areEqual(this.packs, coursesResponse.packs);
    }

    @Override // java.lang.Object
    public String toString() {
        // String concatenation prints a null field as null.
        return "CoursesResponse(todayLessonId=" + this.todayLessonId + ", packs=" + this.packs + ")";
    }

    /**
     * Follows the same pattern as the outer class, with packId as element 0 and days as element 1
     * read through $childSerializers[1].
     */
    @Serializable
    public static final class Pack {
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 8;
        // The list serializer for days is created lazily on first use.
        private static final Lazy[] $childSerializers = {null, c_2.F(LazyThreadSafetyMode.PUBLICATION, () -> daysSerializer())};
        /**
         * Has no getter here, but still takes part in equals, hashCode, toString and
         * serialisation.
         */
        private final String packId;
        private final List<Day> days;

        // Bits of seen mark which properties were present in the decoded input.
        public Pack(int seen, String packId, List days, SerializationConstructorMarker marker) {
            // Bit 1 maps to packId and bit 2 to days; input with only packId gives seen = 1,
            // leaving days null.
            if ((seen & 1) == 0) {
                this.packId = null;
            } else {
                this.packId = packId;
            }
            if ((seen & 2) == 0) {
                this.days = null;
            } else {
                this.days = days;
            }
        }

        /**
         * Wraps the Day serializer singleton; this reference is what links the decoding of a
         * pack's days to Day.$serializer.
         */
        private static final KSerializer _childSerializers$_anonymous_() {
            return new ya.c_2(Day.$serializer.INSTANCE, 0);
        }

        /**
         * Invoked by the lazy entry; each call creates a fresh object.
         */
        public static KSerializer daysSerializer() {
            return _childSerializers$_anonymous_();
        }

        /**
         * Mirrors the outer write method: null properties are left out unless the encoder asks for
         * defaults, and elements go out in index order.
         */
        public static final void write$Self$app_storeRelease(Pack pack, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Lazy[] lazySerializers = $childSerializers;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || pack.packId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pack.packId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || pack.days != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), pack.days);
            }
        }

        public final List<Day> getDays() {
            return this.days;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String packId = this.packId;
            // Computes 31 * hash(packId) + hash(days), with nulls as 0.
            int result = (packId == null ? 0 : packId.hashCode()) * 31;
            List<Day> days = this.days;
            return result + (days != null ? days.hashCode() : 0);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pack)) {
                return false;
            }
            Pack pack = (Pack) obj;
            if (!Intrinsics.areEqual(this.packId, pack.packId)) {
                return false;
            }
            return Intrinsics.areEqual(this.days, pack.days);
        }

        @Override // java.lang.Object
        public String toString() {
            return "Pack(packId=" + this.packId + ", days=" + this.days + ")";
        }

        /**
         * Gives access to the Pack serializer through Pack.Companion.serializer(), returning the
         * shared $serializer singleton.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton. INSTANCE is initialised before the static block runs, so the
         * descriptor built there can refer to it.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            static {
                // The serial name is the full class name, and 2 is the element count, which has to
                // equal the number of addElement calls that follow.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.lesson.CoursesResponse.Pack", INSTANCE, 2);
                // The true flag marks the element as optional, so a missing key is accepted and
                // the property simply stays null.
                pluginGeneratedSerialDescriptor.addElement("packId", true);
                pluginGeneratedSerialDescriptor.addElement("days", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Entries follow element indices, and each is wrapped with getNullable because
                // both properties accept null; reading entry 1 forces the lazy days serializer.
                Lazy[] lazySerializers = Pack.$childSerializers;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue())};
            }

            @Override
            public final Pack deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                // beginStructure must be paired with the endStructure call below; fields are read
                // in whatever order the decoder yields their indices.
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                Lazy[] lazySerializers = Pack.$childSerializers;
                boolean running = true;
                int seen = 0;
                String packId = null;
                List days = null;
                while (running) {
                    // -1 marks the end of the structure; for input holding only a days array the
                    // loop sees index 1 and then -1, giving seen = 2.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        // The current value is passed back as the previous value, so a key
                        // repeated in the input is decoded against what was read first; the bit
                        // stays set either way.
                        packId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, packId);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than -1, 0 or 1 raises UnknownFieldException rather
                            // than being skipped.
                            throw new UnknownFieldException(index);
                        }
                        days = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), days);
                        seen |= 2;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // The marker argument only selects the deserialisation constructor and is passed
                // as null.
                return new Pack(seen, packId, days, (SerializationConstructorMarker) null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Pack value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                Pack.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Pack has no type parameters, so this returns the shared empty array.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface method; a value of any other type fails the
                // cast with ClassCastException.
                serialize(encoder, (Pack) value);
            }
        }
    }

    /**
     * Has six nullable properties at element indices 0 to 5, all handled by built-in serializers,
     * so it needs no $childSerializers array.
     */
    @Serializable
    public static final class Day {
        public static final Companion Companion = new Companion(null);
        /**
         * slot and type have no getters here, but still take part in equality, hashing, printing
         * and serialisation.
         */
        private final Integer slot;
        private final String type;
        private final String lessonId;
        private final String titleEn;
        private final String titleCn;
        private final String state;

        // Bits of seen mark which properties were present in the decoded input.
        public Day(int seen, Integer slot, String type, String lessonId, String titleEn, String titleCn, String state, SerializationConstructorMarker marker) {
            // Each element is marked by bit 1 << index: 1 slot, 2 type, 4 lessonId, 8 titleEn, 16
            // titleCn, 32 state. Input with only lessonId and state gives seen = 4 | 32 = 36, so
            // the other four stay null.
            if ((seen & 1) == 0) {
                this.slot = null;
            } else {
                this.slot = slot;
            }
            if ((seen & 2) == 0) {
                this.type = null;
            } else {
                this.type = type;
            }
            if ((seen & 4) == 0) {
                this.lessonId = null;
            } else {
                this.lessonId = lessonId;
            }
            if ((seen & 8) == 0) {
                this.titleEn = null;
            } else {
                this.titleEn = titleEn;
            }
            if ((seen & 16) == 0) {
                this.titleCn = null;
            } else {
                this.titleCn = titleCn;
            }
            if ((seen & 32) == 0) {
                this.state = null;
            } else {
                this.state = state;
            }
        }

        /**
         * Writes the six elements in index order, each only when it is non-null or the encoder
         * asks for defaults; slot uses IntSerializer and the rest use StringSerializer.
         */
        public static final void write$Self$app_storeRelease(Day day, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || day.slot != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, day.slot);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || day.type != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, day.type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || day.lessonId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, day.lessonId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || day.titleEn != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, day.titleEn);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || day.titleCn != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, day.titleCn);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || day.state != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, day.state);
            }
        }

        public final String getLessonId() {
            return this.lessonId;
        }

        public final String getTitleEn() {
            return this.titleEn;
        }

        public final String getTitleCn() {
            return this.titleCn;
        }

        public final String getState() {
            return this.state;
        }

        @Override // java.lang.Object
        public int hashCode() {
            Integer slot = this.slot;
            // Folds left with multiplier 31: ((((h(slot)*31 + h(type))*31 + h(lessonId))*31 +
            // h(titleEn))*31 + h(titleCn))*31 + h(state), with nulls as 0 and overflow wrapping;
            // an all-null Day hashes to 0.
            int result = (slot == null ? 0 : slot.hashCode()) * 31;
            String type = this.type;
            result = (result + (type == null ? 0 : type.hashCode())) * 31;
            String lessonId = this.lessonId;
            result = (result + (lessonId == null ? 0 : lessonId.hashCode())) * 31;
            String titleEn = this.titleEn;
            result = (result + (titleEn == null ? 0 : titleEn.hashCode())) * 31;
            String titleCn = this.titleCn;
            result = (result + (titleCn == null ? 0 : titleCn.hashCode())) * 31;
            String state = this.state;
            return result + (state != null ? state.hashCode() : 0);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Day)) {
                return false;
            }
            Day day = (Day) obj;
            // All six fields must match, compared null-safely; the first mismatch short-circuits
            // to false.
            if (!Intrinsics.areEqual(this.slot, day.slot) || !Intrinsics.areEqual(this.type, day.type) || !Intrinsics.areEqual(this.lessonId, day.lessonId) || !Intrinsics.areEqual(this.titleEn, day.titleEn) || !Intrinsics.areEqual(this.titleCn, day.titleCn) || !Intrinsics.areEqual(this.state, day.state)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public String toString() {
            Integer slot = this.slot;
            String type = this.type;
            String lessonId = this.lessonId;
            String titleEn = this.titleEn;
            String titleCn = this.titleCn;
            String state = this.state;
            // Appends each field in declaration order; a null field is appended as null.
            StringBuilder sb = new StringBuilder();
            sb.append("Day(slot=");
            sb.append(slot);
            sb.append(", type=");
            sb.append(type);
            sb.append(", lessonId=");
            sb.append(lessonId);
            sb.append(", titleEn=");
            sb.append(titleEn);
            sb.append(", titleCn=");
            sb.append(titleCn);
            sb.append(", state=");
            sb.append(state);
            sb.append(")");
            return sb.toString();
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the shared Day serializer singleton.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Uses the same singleton layout as the other serializers, with a six-element descriptor.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            static {
                // 6 has to match the six addElement calls below; their order fixes indices 0 to 5,
                // and every element is optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.lesson.CoursesResponse.Day", INSTANCE, 6);
                pluginGeneratedSerialDescriptor.addElement("slot", true);
                pluginGeneratedSerialDescriptor.addElement("type", true);
                pluginGeneratedSerialDescriptor.addElement("lessonId", true);
                pluginGeneratedSerialDescriptor.addElement("titleEn", true);
                pluginGeneratedSerialDescriptor.addElement("titleCn", true);
                pluginGeneratedSerialDescriptor.addElement("state", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Holds one entry per element index: a nullable Int for slot, then five nullable
                // strings that reuse a single StringSerializer reference.
                KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final Day deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                boolean running = true;
                Integer slot = null;
                String type = null;
                String lessonId = null;
                String titleEn = null;
                String titleCn = null;
                String state = null;
                int seen = 0;
                // Switches on the element index: -1 ends the loop, each known case ORs in its bit,
                // and any other index throws UnknownFieldException.
                while (running) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            // As in the other decoders, the prior value goes back in, so a
                            // repeated key is decoded against what was read first.
                            slot = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, slot);
                            seen |= 1;
                            break;
                        case 1:
                            type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                            seen |= 2;
                            break;
                        case 2:
                            lessonId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lessonId);
                            seen |= 4;
                            break;
                        case 3:
                            titleEn = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, titleEn);
                            seen |= 8;
                            break;
                        case 4:
                            titleCn = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, titleCn);
                            seen |= 16;
                            break;
                        case 5:
                            state = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, state);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // The bit mask, not the locals, decides which fields the constructor keeps.
                return new Day(seen, slot, type, lessonId, titleEn, titleCn, state, (SerializationConstructorMarker) null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Day value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                Day.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Day) value);
            }
        }
    }

    /**
     * Returns the shared CoursesResponse serializer singleton.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // 2 matches the two addElement calls; their order defines the indices 0 and 1 used
            // throughout the class.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.lesson.CoursesResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("todayLessonId", true);
            pluginGeneratedSerialDescriptor.addElement("packs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = CoursesResponse.$childSerializers;
            // Reading entry 1 here forces the lazy packs serializer if nothing else has done so
            // yet.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue())};
        }

        @Override
        public final CoursesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = CoursesResponse.$childSerializers;
            boolean running = true;
            int seen = 0;
            String todayLessonId = null;
            List packs = null;
            // Works like the Pack loop: index 0 sets bit 1, index 1 sets bit 2 and -1 stops; an
            // explicit null for todayLessonId still sets bit 1 while the value stays null.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    todayLessonId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, todayLessonId);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    packs = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), packs);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new CoursesResponse(seen, todayLessonId, packs, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CoursesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Delegates the property writes so this method and write$Self share one element order.
            CoursesResponse.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CoursesResponse) value);
        }
    }
}
