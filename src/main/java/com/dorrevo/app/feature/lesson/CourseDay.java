/*
 * Immutable record of one lesson as the server's course catalog describes it, with a serializer
 * that reads and writes its five properties by name. Deserialization collects each property into
 * locals and records in a bitmask which ones arrived. The marker constructor then rejects the
 * object unless all five were present. The public constructor serves code that builds days
 * directly, such as the duplicate merge in CourseRules, and equals and hashCode both cover all
 * five fields.
 */
package com.dorrevo.app.feature.lesson;

import com.dorrevo.app.core.content.TuLessonId;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import hashing.HashCombiner;

import app.dispatch.StringBuilders;

import jsonencoding.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import serialinternal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

// 服务端课程目录里的一课。
@Serializable
public final class CourseDay {
    public static final Companion Companion = new Companion(null);

    /**
     * Lesson number; getId turns it into a bundle id through TuLessonId, so two days with the same
     * number share an id.
     */
    private final int day;
    private final String titleCn;
    private final String titleEn;
    /**
     * completed and locked are independent flags, and nothing here stops both from being true.
     */
    private final boolean completed;
    private final boolean locked;

    public CourseDay(int day, String titleCn, String titleEn, boolean completed, boolean locked) {
        Intrinsics.checkNotNullParameter(titleCn, "titleCn");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        this.day = day;
        this.titleCn = titleCn;
        this.titleEn = titleEn;
        this.completed = completed;
        this.locked = locked;
    }

    @kotlincore.Deprecated
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The order of the addElement calls fixes each property's index, which deserialize,
            // childSerializers and write$Self all rely on; the count 5 must match those calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.lesson.CourseDay", $serializerVar, 5);
            // The false argument marks each element as not optional, so every property must appear
            // in the input.
            pluginGeneratedSerialDescriptor.addElement("day", false);
            pluginGeneratedSerialDescriptor.addElement("titleCn", false);
            pluginGeneratedSerialDescriptor.addElement("titleEn", false);
            pluginGeneratedSerialDescriptor.addElement("completed", false);
            pluginGeneratedSerialDescriptor.addElement("locked", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = IntSerializer.INSTANCE;
            // The chained assignments put the string serializer at indices 1 and 2 and the boolean
            // one at 3 and 4, matching the descriptor order.
            serializers[2] = serializers[1] = StringSerializer.INSTANCE;
            serializers[4] = serializers[3] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // CourseDay has no type parameters, so this array is empty.
            return PluginExceptionsKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CourseDay value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Field writing is handed to write$Self between beginStructure and endStructure, so
            // the two always pair around it.
            CourseDay.write$Self$app_storeRelease(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CourseDay) value);
        }

        @Override
        public final CourseDay deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // Each bit records one decoded property: day 1, titleCn 2, titleEn 4, completed 8,
            // locked 16.
            int seenMask = 0;
            // These defaults never reach a finished object, because the marker constructor rejects
            // any mask that lacks a bit.
            int dayValue = 0;
            boolean completedValue = false;
            boolean lockedValue = false;
            String titleCnValue = null;
            String titleEnValue = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                // An index of -1 ends the structure; properties may arrive in any order, and a
                // repeated one overwrites the earlier value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    dayValue = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    titleCnValue = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    titleEnValue = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    completedValue = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 3);
                    seenMask |= 8;
                } else {
                    if (index != 4) {
                        // Indices beyond the five known ones raise UnknownFieldException instead
                        // of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    lockedValue = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 4);
                    seenMask |= 16;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The mask goes first so the marker constructor can check completeness; for example,
            // input without titleEn gives mask 27 and fails there.
            return new CourseDay(seenMask, dayValue, titleCnValue, titleEnValue, completedValue, lockedValue, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    /**
     * Worked out on each call rather than stored, so it always follows the day value.
     */
    public final String getId() {
        return TuLessonId.INSTANCE.bundleIdOf(this.day);
    }

    public final int getDay() {
        return this.day;
    }

    public final String getTitleCn() {
        return this.titleCn;
    }

    public final String getTitleEn() {
        return this.titleEn;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDay)) {
            return false;
        }
        CourseDay otherDay = (CourseDay) obj;
        if (this.day != otherDay.day) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleCn, otherDay.titleCn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleEn, otherDay.titleEn)) {
            return false;
        }
        if (this.completed != otherDay.completed) {
            return false;
        }
        return this.locked == otherDay.locked;
    }

    @Override
    public int hashCode() {
        // Folds day, titleCn, titleEn, completed and locked in that order with multiplier 31,
        // covering the same fields that equals compares.
        return Boolean.hashCode(this.locked) + StringBuilders.combineBoolean(HashCombiner.combineString(HashCombiner.combineString(Integer.hashCode(this.day) * 31, 31, this.titleCn), 31, this.titleEn), this.completed, 31);
    }

    @Override
    public String toString() {
        int i = this.day;
        String str = this.titleCn;
        String str2 = this.titleEn;
        boolean z = this.completed;
        boolean z2 = this.locked;
        StringBuilder sb = new StringBuilder("CourseDay(day=");
        sb.append(i);
        sb.append(", titleCn=");
        sb.append(str);
        sb.append(", titleEn=");
        sb.append(str2);
        sb.append(", completed=");
        sb.append(z);
        sb.append(", locked=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    public static final void write$Self$app_storeRelease(CourseDay courseDay, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Requires the composite encoder to be a JsonStreamEncoder; with any other encoder this
        // cast throws ClassCastException.
        JsonStreamEncoder jsonStreamEncoderVar = (JsonStreamEncoder) output;
        // Writes all five properties every time in descriptor index order, false booleans
        // included.
        jsonStreamEncoderVar.encodeIntElement(0, courseDay.day, serialDesc);
        jsonStreamEncoderVar.encodeStringElement(serialDesc, 1, courseDay.titleCn);
        jsonStreamEncoderVar.encodeStringElement(serialDesc, 2, courseDay.titleEn);
        jsonStreamEncoderVar.encodeBooleanElement(serialDesc, 3, courseDay.completed);
        jsonStreamEncoderVar.encodeBooleanElement(serialDesc, 4, courseDay.locked);
    }

    public CourseDay(int i, int i2, String str, String str2, boolean z, boolean z2, SerializationConstructorMarker marker) {
        // 五个字段缺一不可
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, $serializer.INSTANCE.getDescriptor());
            // When a property is missing, control never reaches the assignments below.
            throw null;
        }
        // Unlike the public constructor, no null checks run on the titles here.
        this.day = i2;
        this.titleCn = str;
        this.titleEn = str2;
        this.completed = z;
        this.locked = z2;
    }
}
