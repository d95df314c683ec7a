/*
 * Holds a check-in calendar payload as immutable values: a day count, a list of Day entries each
 * with LessonInfo items, and an optional Makeup block. Each type has a nested $serializer
 * singleton whose static block builds a descriptor of named elements, plus a Companion that
 * returns that singleton. Decoding loops over element indices, sets one bit in a mask for each
 * field read, and passes the mask to a marker constructor that keeps the read values and defaults
 * the rest. Encoding runs through each type's write$Self, which skips optional fields holding
 * their default unless the encoder asks for defaults.
 */
package com.dorrevo.app.feature.progress;

import streaming.JsonStreamEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import delegates.LazyDelegateKt;


import app.dispatch.StringBuilders;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashCombiner;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import runtime.SerializerAnnotation;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import plugin.PluginSupport;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import plugin.SetSerializerKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Root response object. All three elements are optional, so even an empty structure decodes to a
 * valid instance: zero days counted, an empty day list and no makeup block.
 */
@Serializable
public final class CheckinCalendarResponse {

    /**
     * Becomes 0 when absent from input. Encoding omits it at 0 unless defaults are requested, and
     * decoding turns that omission back into 0.
     */
    private final int totalDays;

    /**
     * An absent element becomes EmptyList.INSTANCE, so after decoding through the marker
     * constructor this field holds a list rather than null.
     */
    private final List<Day> days;

    /**
     * Stays null both when the element is absent and when the input gives an explicit null, since
     * element 2 is decoded through the nullable path.
     */
    private final Makeup makeup;

    /**
     * Indexed by element position. Only slot 1, for days, is filled, and it is built lazily in
     * PUBLICATION mode: concurrent first reads may each build a serializer, but all of them see
     * one published value. Slots 0 and 2 stay null because the int and Makeup serializers are
     * referenced directly wherever they are needed.
     */
    private static final Lazy[] childSerializers = {null,
        LazyDelegateKt.lazy(LazyThreadSafetyMode.PUBLICATION, CheckinCalendarResponse::daySerializers), null
    };

    /**
     * Marker constructor used by deserialize. Bit 0x01 of seen means totalDays was read, 0x02
     * means days was read and 0x04 means makeup was read. Each clear bit replaces the passed
     * argument with its default. For seen = 0x02 the result keeps the decoded days, gets totalDays
     * 0 and makeup null, whatever values were passed for those two.
     */
    public CheckinCalendarResponse(int seen, int totalDays,
                                   List<Day> days,
                                   Makeup makeup,
                                   SerializationConstructorMarker serializationConstructorMarker) {
        this.totalDays = (seen & 0x01) == 0 ? 0 : totalDays;
        this.days = (seen & 0x02) == 0 ? EmptyList.INSTANCE : days;
        this.makeup = (seen & 0x04) == 0 ? null : makeup;
    }

    /**
     * Builds the element serializer for days by wrapping Day's serializer in SetSerializerKt. It
     * is reached through daySerializers when lazy slot 1 is first read.
     */
    private static KSerializer createDaySerializers() {
        return new SetSerializerKt(Day.$serializer.INSTANCE, 0);
    }

    /**
     * Static bridge that the lazy initializer references as a method handle. Each call creates a
     * new serializer object, so shared use should go through childSerializers[1] instead.
     */
    public static KSerializer daySerializers() {
        return CheckinCalendarResponse.createDaySerializers();
    }

    /**
     * Writes the three elements in index order into an encoder that is already inside the
     * structure; serialize opens and closes that structure around this call. An element is skipped
     * when it holds its default and shouldEncodeElementDefault returns false for this descriptor.
     * This pairs with the constructor's defaults, so a skipped element decodes back to the same
     * value.
     */
    public static final void write$Self$app_storeRelease(CheckinCalendarResponse output,
                                                         CompositeEncoder args,
                                                         SerialDescriptor create) {
        Lazy[] builtinSerializer = childSerializers;
        // The int write casts args to JsonStreamEncoder, so this path needs that encoder type. Any
        // other CompositeEncoder raises ClassCastException as soon as totalDays is written.
        if (args.shouldEncodeElementDefault(create) || output.totalDays != 0) {
            int totalDaysValue = output.totalDays;
            ((JsonStreamEncoder) args).encodeIntElement(0, totalDaysValue, create);
        }
        // Any empty list counts as the default here, because List equality makes an empty list
        // equal to EmptyList.INSTANCE. So both [] and an absent days element come back as an empty
        // list.
        if (args.shouldEncodeElementDefault(create) || !Intrinsics.areEqual(output.days, EmptyList.INSTANCE)) {
            // Reads the shared serializer from lazy slot 1, which builds it on first use.
            KSerializer elementSerializer = (KSerializer) builtinSerializer[1].getValue();
            List value = output.days;
            ((JsonStreamEncoder) args).encodeSerializableElement(create, 1, elementSerializer, value);
        }
        // Null is the default for makeup. A non-null block is written through Makeup's serializer,
        // and a null one is written only when defaults are requested, using the nullable element
        // call.
        if (args.shouldEncodeElementDefault(create) || output.makeup != null) {
            args.encodeNullableSerializableElement(create, 2, CheckinCalendarResponse.Makeup.$serializer.INSTANCE, output.makeup);
        }
    }

    /**
     * Compares the count first, then days and makeup through Intrinsics.areEqual, which treats two
     * nulls as equal. Two responses without makeup are therefore equal when their count and days
     * match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof CheckinCalendarResponse)) return false;
        else {
            CheckinCalendarResponse response = (CheckinCalendarResponse) other;
            if (totalDays != response.totalDays) return false;
            else if (!Intrinsics.areEqual(days, response.days)) return false;
            else if (!Intrinsics.areEqual(makeup, response.makeup)) return false;
            else return true;
        }
    }

    public final List<Day> getDays() {
        return days;
    }

    public final Makeup getMakeup() {
        return makeup;
    }

    public final int getTotalDays() {
        return totalDays;
    }

    /**
     * Starts from totalDays times 31, passes that and the multiplier 31 to HashCombiner together
     * with days, then adds makeup's hash or 0 when makeup is null. This keeps the hash consistent
     * with equals for the null case.
     */
    public int hashCode() {
        int hash = Integer.hashCode(totalDays) * 31;
        hash = HashCombiner.combineHash(hash, 31, days);
        Makeup makeupValue = makeup;
        int result = 0;
        if (makeupValue != null) result = makeupValue.hashCode();
        return hash + result;
    }

    /**
     * Nested text comes from List.toString and Makeup.toString. A null makeup prints as
     * makeup=null through string concatenation.
     */
    public String toString() {
        int totalDaysValue = totalDays;
        List daysValue = days;
        Makeup makeupValue = makeup;
        return "CheckinCalendarResponse(totalDays=" + totalDaysValue + ", days=" + daysValue + ", makeup=" + makeupValue + ")";
    }

    /**
     * Serializer singleton for the root type. The descriptor and INSTANCE are set in the static
     * block, and every method reads the descriptor through INSTANCE.
     */
    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

        /**
         * Returns one serializer per element in descriptor order: int for totalDays, the lazily
         * built list serializer for days, and a nullable wrapper of Makeup's serializer to match
         * the nullable decode of element 2.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = CheckinCalendarResponse.childSerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BuiltinSerializersKt.getNullable(Makeup.$serializer.INSTANCE)};
        }

        /**
         * Reads the structure element by element in whatever order the decoder yields indices, so
         * the order of fields in the input does not matter.
         */
        @Override
        public final CheckinCalendarResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = CheckinCalendarResponse.$serializer.INSTANCE.descriptor;
            // beginStructure opens the nested reader that all element reads below go through. It
            // is paired with the endStructure call after the loop.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyValues = CheckinCalendarResponse.childSerializers;

            // The locals start at the same defaults the constructor would apply, and seen collects
            // one bit for each element actually read.
            List days = null;
            CheckinCalendarResponse.Makeup makeup = null;
            int totalDays = 0;
            int seen = 0;
            boolean flag = true;
            while (flag) {
                // -1 is the decoder's done signal, and 0 to 2 follow the descriptor's element
                // order. Any other index throws UnknownFieldException, so no object is built.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        totalDays = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The earlier days value, null the first time, is passed back in as the
                        // previous value. A repeated days key is therefore decoded with the
                        // earlier result available to the list serializer.
                        days = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValues[1].getValue(), days);
                        seen |= 2;
                        break;
                    case 2:
                        // A null in the input yields a null makeup but still sets bit 4. The
                        // constructor then keeps that null rather than defaulting it.
                        makeup = (CheckinCalendarResponse.Makeup) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, CheckinCalendarResponse.Makeup.$serializer.INSTANCE, makeup);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input {"totalDays":5} leaves seen = 1, so the result has totalDays 5, the
            // empty days list and a null makeup.
            return new CheckinCalendarResponse(seen, totalDays, days, makeup, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return CheckinCalendarResponse.$serializer.INSTANCE.descriptor;
        }

        /**
         * Both arguments are checked for null first, which throws before anything is written. The
         * method then opens the structure, lets write$Self emit the elements, and closes the
         * structure.
         */
        public final void serialize(Encoder encoder, CheckinCalendarResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = CheckinCalendarResponse.$serializer.INSTANCE.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CheckinCalendarResponse.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * The root type has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginSupport.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point. A value that is not a CheckinCalendarResponse fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CheckinCalendarResponse) value);
        }

        /**
         * Private, so the instance made in the static block is the only one created here.
         */
        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor is given
            // the serializer itself. The three elements are added in index order and all are
            // marked optional, matching the constructor's defaults.
            CheckinCalendarResponse.$serializer serializer = new CheckinCalendarResponse.$serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 3 is the element count, which
            // the three addElement calls below fill exactly.
            PluginGeneratedSerialDescriptor elementsDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.CheckinCalendarResponse", serializer, 3);
            elementsDescriptor.addElement("totalDays", true);
            elementsDescriptor.addElement("days", true);
            elementsDescriptor.addElement("makeup", true);
            descriptor = elementsDescriptor;
        }

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final CheckinCalendarResponse.$serializer INSTANCE;
    }

    /**
     * One calendar day. date is the only required element; the two flags default to false and
     * lessons defaults to the empty list.
     */
    @Serializable
    public static final class Day {

        /**
         * Required. Decoding without it throws a missing-field error, and decodeStringElement
         * returns a String, so a decoded Day always carries a date.
         */
        private final String date;

        private final boolean checkedIn;

        private final boolean madeUp;

        private final List<CheckinCalendarResponse.LessonInfo> lessons;

        /**
         * Only slot 3, for lessons, needs a lazily built serializer. Slots 0 to 2 use the String
         * and Boolean serializers directly.
         */
        private static final Lazy[] childSerializers = {null, null, null,
            LazyDelegateKt.lazy(LazyThreadSafetyMode.PUBLICATION, CheckinCalendarResponse.Day::lessonSerializers)
        };

        /**
         * Bit 0x01 of seen must be set; otherwise throwMissingFieldException is called with the
         * mask, the required mask 1 and the descriptor. If that call returned, throw null would
         * raise a NullPointerException, so the constructor never completes without a date. Bits
         * 0x02, 0x04 and 0x08 gate checkedIn, madeUp and lessons. For seen = 0x09 the result keeps
         * date and lessons and sets both flags to false.
         */
        public Day(int seen, String date,
                   boolean checkedIn, boolean madeUp,
                   List<LessonInfo> lessons,
                   SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (seen & 0x01)) {
                PluginSupport.throwMissingFieldException(seen, 1, CheckinCalendarResponse.Day.$serializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                this.date = date;
                this.checkedIn = (seen & 0x02) == 0 ? false : checkedIn;
                this.madeUp = (seen & 0x04) == 0 ? false : madeUp;
                this.lessons = (seen & 0x08) == 0 ? EmptyList.INSTANCE : lessons;
            }
        }

        /**
         * Builds the list element serializer for lessons from LessonInfo's serializer. It is
         * reached through lessonSerializers when lazy slot 3 is first read.
         */
        private static KSerializer createLessonSerializers() {
            return new SetSerializerKt(CheckinCalendarResponse.LessonInfo.$serializer.INSTANCE, 0);
        }

        public static KSerializer lessonSerializers() {
            return CheckinCalendarResponse.Day.createLessonSerializers();
        }

        /**
         * Casts once to JsonStreamEncoder and uses that for every element, so this method needs
         * that encoder type. date is written unconditionally because it is required. The flags and
         * lessons follow the same skip-when-default rule as the root.
         */
        public static final void write$Self$app_storeRelease(CheckinCalendarResponse.Day output,
                                                             CompositeEncoder args,
                                                             SerialDescriptor create) {
            Lazy[] builtinSerializer = CheckinCalendarResponse.Day.childSerializers;
            JsonStreamEncoder streamEncoder = (JsonStreamEncoder) args;
            String value = output.date;
            streamEncoder.encodeStringElement(create, 0, value);
            if (streamEncoder.shouldEncodeElementDefault(create) || output.checkedIn) {
                streamEncoder.encodeBooleanElement(create, 1, output.checkedIn);
            }
            if (streamEncoder.shouldEncodeElementDefault(create) || output.madeUp) {
                streamEncoder.encodeBooleanElement(create, 2, output.madeUp);
            }
            // As with days in the root, any empty lessons list equals EmptyList.INSTANCE and is
            // omitted unless defaults are requested.
            if (streamEncoder.shouldEncodeElementDefault(create) || !Intrinsics.areEqual(output.lessons, EmptyList.INSTANCE)) {
                KSerializer elementSerializer = (KSerializer) builtinSerializer[3].getValue();
                List lessons = output.lessons;
                streamEncoder.encodeSerializableElement(create, 3, elementSerializer, lessons);
            }
        }

        /**
         * Compares the fields in declaration order: date and lessons through Intrinsics.areEqual,
         * the two flags with ==.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            else if (!(other instanceof CheckinCalendarResponse.Day)) return false;
            else {
                CheckinCalendarResponse.Day day = (CheckinCalendarResponse.Day) other;
                if (!Intrinsics.areEqual(date, day.date)) return false;
                else if (checkedIn != day.checkedIn) return false;
                else if (madeUp != day.madeUp) return false;
                else if (!Intrinsics.areEqual(lessons, day.lessons)) return false;
                else return true;
            }
        }

        public final boolean getCheckedIn() {
            return checkedIn;
        }

        public final String getDate() {
            return date;
        }

        public final List<CheckinCalendarResponse.LessonInfo> getLessons() {
            return lessons;
        }

        public final boolean getMadeUp() {
            return madeUp;
        }

        /**
         * Calls date.hashCode() directly, relying on the constructor having set a non-null date.
         * The flags are folded in through StringBuilders.combineHash with the multiplier 31, and
         * the lessons hash is added last without a further multiply.
         */
        public int hashCode() {
            int hash = date.hashCode() * 31;
            hash = StringBuilders.combineHash(hash, checkedIn, 31);
            hash = StringBuilders.combineHash(hash, madeUp, 31);
            hash += lessons.hashCode();
            return hash;
        }

        /**
         * Prints all four fields. Lessons print through List.toString, which in turn prints each
         * LessonInfo.
         */
        public String toString() {
            String dateValue = date;
            boolean checkedInValue = checkedIn;
            boolean madeUpValue = madeUp;
            List lessonsValue = lessons;
            return "Day(date=" + dateValue + ", checkedIn=" + checkedInValue + ", madeUp=" + madeUpValue + ", lessons=" + lessonsValue + ")";
        }

        /**
         * Follows the same pattern as the root serializer, with four elements of which only date
         * is marked required.
         */
        @SerializerAnnotation
        public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

            /**
             * The order must match the descriptor: String for date, Boolean twice for the flags,
             * then the lazily built lessons serializer.
             */
            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] lazySerializers = CheckinCalendarResponse.Day.childSerializers;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new KSerializer[]{StringSerializer.INSTANCE, booleanSerializer, booleanSerializer, (KSerializer) lazySerializers[3].getValue()};
            }

            /**
             * Uses the same index loop as the root. A missing date is not detected inside the
             * loop; the constructor throws for it after endStructure has run.
             */
            @Override
            public final CheckinCalendarResponse.Day deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = CheckinCalendarResponse.Day.$serializer.INSTANCE.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String date = null;
                List lessons = null;
                boolean madeUp = false;
                boolean checkedIn = false;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            date = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            checkedIn = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            madeUp = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // Reads slot 3 of Day.childSerializers directly, and passes the
                            // earlier lessons value back in for a repeated key.
                            lessons = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) CheckinCalendarResponse.Day.childSerializers[3].getValue(), lessons);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Example: {"date":"d","madeUp":true} gives seen = 0x05, so checkedIn stays false
                // and lessons becomes the empty list. {"madeUp":true} gives seen = 0x04, and the
                // constructor throws.
                return new CheckinCalendarResponse.Day(seen, date, checkedIn, madeUp, lessons, (SerializationConstructorMarker) null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return CheckinCalendarResponse.Day.$serializer.INSTANCE.descriptor;
            }

            /**
             * Follows the same check, open, write and close sequence as the root, driven by
             * Day.write$Self.
             */
            public final void serialize(Encoder encoder, CheckinCalendarResponse.Day value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = CheckinCalendarResponse.Day.$serializer.INSTANCE.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                CheckinCalendarResponse.Day.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginSupport.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (CheckinCalendarResponse.Day) value);
            }

            private $serializer() {
            }

            static {
                // The descriptor marks date with false, making it required, and the other three as
                // optional. These flags must stay in step with the constructor's bit checks.
                CheckinCalendarResponse.Day.$serializer serializer = new CheckinCalendarResponse.Day.$serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor elementsDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.CheckinCalendarResponse.Day", serializer, 4);
                elementsDescriptor.addElement("date", false);
                elementsDescriptor.addElement("checkedIn", true);
                elementsDescriptor.addElement("madeUp", true);
                elementsDescriptor.addElement("lessons", true);
                descriptor = elementsDescriptor;
            }

            public static final int $stable = 8;

            private static final SerialDescriptor descriptor;

            public static final CheckinCalendarResponse.Day.$serializer INSTANCE;
        }

        /**
         * Entry point to Day's serializer. Its public constructor takes a DefaultConstructorMarker
         * and delegates to the private one, and the static block below creates the shared
         * Companion.
         */
        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return CheckinCalendarResponse.Day.$serializer.INSTANCE;
            }

            private Companion() {
            }
        }

        public static final CheckinCalendarResponse.Day.Companion Companion;

        public static final int $stable = 8;

        static {
            Companion = new CheckinCalendarResponse.Day.Companion((DefaultConstructorMarker) null);
        }
    }

    /**
     * One lesson inside a day. lessonId is required, durationSeconds defaults to 0 and completed
     * defaults to false.
     */
    @Serializable
    public static final class LessonInfo {

        private final String lessonId;

        private final int durationSeconds;

        private final boolean completed;

        /**
         * Requires bit 0x01 (lessonId) in seen and otherwise throws the missing-field error. Bit
         * 0x02 keeps durationSeconds and bit 0x04 keeps completed. For seen = 0x03 the lesson
         * keeps its id and duration, and completed is false.
         */
        public LessonInfo(int seen, String lessonId, int durationSeconds, boolean completed, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (seen & 0x01)) {
                PluginSupport.throwMissingFieldException(seen, 1, CheckinCalendarResponse.LessonInfo.$serializer.INSTANCE.getDescriptor());
                throw null;
            } else {
                this.lessonId = lessonId;
                this.durationSeconds = (seen & 0x02) == 0 ? 0 : durationSeconds;
                this.completed = (seen & 0x04) == 0 ? false : completed;
            }
        }

        /**
         * Writes lessonId always, then durationSeconds only when non-zero and completed only when
         * true, unless the encoder asks for defaults. A zero duration is therefore absent from the
         * output and decodes back to 0.
         */
        public static final void write$Self$app_storeRelease(CheckinCalendarResponse.LessonInfo output, CompositeEncoder args, SerialDescriptor create) {
            String value = output.lessonId;
            JsonStreamEncoder streamEncoder = (JsonStreamEncoder) args;
            streamEncoder.encodeStringElement(create, 0, value);
            if (streamEncoder.shouldEncodeElementDefault(create) || output.durationSeconds != 0) {
                int duration = output.durationSeconds;
                // This encoder's int write takes the index first and the descriptor last, unlike
                // its string and boolean writes.
                streamEncoder.encodeIntElement(1, duration, create);
            }
            if (streamEncoder.shouldEncodeElementDefault(create) || output.completed) {
                streamEncoder.encodeBooleanElement(create, 2, output.completed);
            }
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            else if (!(other instanceof CheckinCalendarResponse.LessonInfo)) return false;
            else {
                CheckinCalendarResponse.LessonInfo info = (CheckinCalendarResponse.LessonInfo) other;
                if (!Intrinsics.areEqual(lessonId, info.lessonId)) return false;
                else if (durationSeconds != info.durationSeconds) return false;
                else if (completed != info.completed) return false;
                else return true;
            }
        }

        public final int getDurationSeconds() {
            return durationSeconds;
        }

        /**
         * Starts with lessonId's hash times 31, folds in durationSeconds through
         * HashCombiner.combineIntHash with the multiplier 31, and adds completed's Boolean hash.
         * This covers the same three fields that equals compares.
         */
        public int hashCode() {
            int hash = lessonId.hashCode() * 31;
            hash = HashCombiner.combineIntHash(durationSeconds, hash, 31);
            return hash + Boolean.hashCode(completed);
        }

        /**
         * A StringBuilders helper starts the text from the prefix, the field labels and the first
         * two values. completed and the closing parenthesis are appended here.
         */
        public String toString() {
            String lessonIdValue = lessonId;
            int durationValue = durationSeconds;
            boolean completedValue = completed;
            StringBuilder builder = StringBuilders.startStringBuilder("LessonInfo(lessonId=", durationValue, lessonIdValue, ", durationSeconds=", ", completed=");
            builder.append(completedValue);
            builder.append(")");
            return builder.toString();
        }

        @SerializerAnnotation
        public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

            /**
             * No lazy slots are needed because all three elements use built-in serializers, listed
             * here in descriptor order.
             */
            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
            }

            /**
             * Mirrors the Day loop for three elements. An absent lessonId leaves bit 0x01 clear,
             * and the constructor throws.
             */
            @Override
            public final CheckinCalendarResponse.LessonInfo deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = CheckinCalendarResponse.LessonInfo.$serializer.INSTANCE.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                String lessonId = null;
                boolean completed = false;
                int durationSeconds = 0;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            lessonId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            durationSeconds = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            completed = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Example: {"lessonId":"a","completed":true} gives seen = 0x05, so durationSeconds
                // is 0 and completed is true.
                return new CheckinCalendarResponse.LessonInfo(seen, lessonId, durationSeconds, completed, (SerializationConstructorMarker) null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return CheckinCalendarResponse.LessonInfo.$serializer.INSTANCE.descriptor;
            }

            public final void serialize(Encoder encoder, CheckinCalendarResponse.LessonInfo value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = CheckinCalendarResponse.LessonInfo.$serializer.INSTANCE.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                CheckinCalendarResponse.LessonInfo.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginSupport.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (CheckinCalendarResponse.LessonInfo) value);
            }

            private $serializer() {
            }

            static {
                CheckinCalendarResponse.LessonInfo.$serializer serializer = new CheckinCalendarResponse.LessonInfo.$serializer();
                INSTANCE = serializer;
                // lessonId is the only element marked required, matching the constructor's check
                // on bit 0x01.
                PluginGeneratedSerialDescriptor elementsDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.CheckinCalendarResponse.LessonInfo", serializer, 3);
                elementsDescriptor.addElement("lessonId", false);
                elementsDescriptor.addElement("durationSeconds", true);
                elementsDescriptor.addElement("completed", true);
                descriptor = elementsDescriptor;
            }

            public static final int $stable = 8;

            private static final SerialDescriptor descriptor;

            public static final CheckinCalendarResponse.LessonInfo.$serializer INSTANCE;
        }

        /**
         * Returns LessonInfo's serializer singleton, as the other companions do for their own
         * types.
         */
        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return CheckinCalendarResponse.LessonInfo.$serializer.INSTANCE;
            }

            private Companion() {
            }
        }

        public static final CheckinCalendarResponse.LessonInfo.Companion Companion;

        static {
            Companion = new CheckinCalendarResponse.LessonInfo.Companion((DefaultConstructorMarker) null);
        }
    }

    /**
     * Six fields, all optional with zero or false defaults, so an empty object decodes to an
     * all-default Makeup.
     */
    @Serializable
    public static final class Makeup {

        private final int monthQuotaLeft;

        private final int monthlyQuota;

        /**
         * The only long field. It is written with encodeLongElement, read with decodeLongElement,
         * and its default check compares against 0L.
         */
        private final long todaySeconds;

        private final int unlockSeconds;

        private final boolean unlocked;

        private final boolean todayUsed;

        /**
         * Each of six bits in seen gates one field in declaration order: 0x01 monthQuotaLeft, 0x02
         * monthlyQuota, 0x04 todaySeconds, 0x08 unlockSeconds, 0x10 unlocked and 0x20 todayUsed.
         * For seen = 0x11 only monthQuotaLeft and unlocked keep their arguments; the rest become
         * 0, 0L or false.
         */
        public Makeup(int seen, int monthQuotaLeft, int monthlyQuota, long todaySeconds, int unlockSeconds, boolean unlocked, boolean todayUsed, SerializationConstructorMarker serializationConstructorMarker) {
            this.monthQuotaLeft = (seen & 0x01) == 0 ? 0 : monthQuotaLeft;
            this.monthlyQuota = (seen & 0x02) == 0 ? 0 : monthlyQuota;
            this.todaySeconds = (seen & 0x04) == 0 ? 0L : todaySeconds;
            this.unlockSeconds = (seen & 0x08) == 0 ? 0 : unlockSeconds;
            this.unlocked = (seen & 0x10) == 0 ? false : unlocked;
            this.todayUsed = (seen & 0x20) == 0 ? false : todayUsed;
        }

        /**
         * Every element is optional, so each is written only when it is non-default or when
         * defaults are requested. An all-default Makeup with defaults off therefore writes an
         * empty structure. Every write goes through a cast to JsonStreamEncoder.
         */
        public static final void write$Self$app_storeRelease(CheckinCalendarResponse.Makeup output, CompositeEncoder args, SerialDescriptor create) {
            if (args.shouldEncodeElementDefault(create) || output.monthQuotaLeft != 0) {
                int intValue = output.monthQuotaLeft;
                ((JsonStreamEncoder) args).encodeIntElement(0, intValue, create);
            }
            if (args.shouldEncodeElementDefault(create) || output.monthlyQuota != 0) {
                int intValue = output.monthlyQuota;
                ((JsonStreamEncoder) args).encodeIntElement(1, intValue, create);
            }
            if (args.shouldEncodeElementDefault(create) || output.todaySeconds != 0L) {
                long longValue = output.todaySeconds;
                ((JsonStreamEncoder) args).encodeLongElement(create, 2, longValue);
            }
            if (args.shouldEncodeElementDefault(create) || output.unlockSeconds != 0) {
                int intValue = output.unlockSeconds;
                ((JsonStreamEncoder) args).encodeIntElement(3, intValue, create);
            }
            if (args.shouldEncodeElementDefault(create) || output.unlocked) {
                boolean booleanValue = output.unlocked;
                ((JsonStreamEncoder) args).encodeBooleanElement(create, 4, booleanValue);
            }
            if (args.shouldEncodeElementDefault(create) || output.todayUsed) {
                boolean booleanValue = output.todayUsed;
                ((JsonStreamEncoder) args).encodeBooleanElement(create, 5, booleanValue);
            }
        }

        /**
         * Compares all six primitive fields with ==, in declaration order, and returns false at
         * the first difference.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            else if (!(other instanceof CheckinCalendarResponse.Makeup)) return false;
            else {
                CheckinCalendarResponse.Makeup makeup = (CheckinCalendarResponse.Makeup) other;
                if (monthQuotaLeft != makeup.monthQuotaLeft) return false;
                else if (monthlyQuota != makeup.monthlyQuota) return false;
                else if (todaySeconds != makeup.todaySeconds) return false;
                else if (unlockSeconds != makeup.unlockSeconds) return false;
                else if (unlocked != makeup.unlocked) return false;
                else if (todayUsed != makeup.todayUsed) return false;
                else return true;
            }
        }

        public final int getMonthQuotaLeft() {
            return monthQuotaLeft;
        }

        public final int getMonthlyQuota() {
            return monthlyQuota;
        }

        public final long getTodaySeconds() {
            return todaySeconds;
        }

        public final boolean getTodayUsed() {
            return todayUsed;
        }

        public final int getUnlockSeconds() {
            return unlockSeconds;
        }

        public final boolean getUnlocked() {
            return unlocked;
        }

        /**
         * Uses two locals in turn as the running hash while folding in the fields in declaration
         * order, each step with the multiplier 31. todayUsed's Boolean hash is added last, without
         * a multiply.
         */
        public int hashCode() {
            int hash = Integer.hashCode(monthQuotaLeft) * 31;
            int i = HashCombiner.combineIntHash(monthlyQuota, hash, 31);
            hash = StringBuilders.combineLongHash(i, 31, todaySeconds);
            i = HashCombiner.combineIntHash(unlockSeconds, hash, 31);
            hash = StringBuilders.combineHash(i, unlocked, 31);
            return hash + Boolean.hashCode(todayUsed);
        }

        /**
         * A StringBuilders helper starts the text with the first two fields and the todaySeconds
         * label. The remaining values and labels are appended in field order, followed by the
         * closing parenthesis.
         */
        public String toString() {
            int monthQuotaLeftValue = monthQuotaLeft;
            int monthlyQuotaValue = monthlyQuota;
            long todaySecondsValue = todaySeconds;
            int unlockSecondsValue = unlockSeconds;
            boolean unlockedValue = unlocked;
            boolean todayUsedValue = todayUsed;
            StringBuilder builder = StringBuilders.startIntStringBuilder("Makeup(monthQuotaLeft=", monthQuotaLeftValue, ", monthlyQuota=", monthlyQuotaValue, ", todaySeconds=");
            builder.append(todaySecondsValue);
            StringBuilder result = builder.append(", unlockSeconds=");
            result.append(unlockSecondsValue);
            result = result.append(", unlocked=").append(unlockedValue);
            result = result.append(", todayUsed=").append(todayUsedValue);
            result.append(")");
            return result.toString();
        }

        @SerializerAnnotation
        public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {

            /**
             * Six entries in descriptor order: int, int, long, int, boolean, boolean. A change to
             * any field's type must be mirrored here and in deserialize.
             */
            @Override
            public final KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new KSerializer[]{intSerializer, intSerializer, LongSerializer.INSTANCE, intSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
            }

            /**
             * Uses the same loop as the other serializers, with the mask named satisfied. Indices
             * 0 to 5 map to the bits 1, 2, 4, 8, 16 and 32 that the constructor tests.
             */
            @Override
            public final CheckinCalendarResponse.Makeup deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = CheckinCalendarResponse.Makeup.$serializer.INSTANCE.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean todayUsed = false;
                int monthQuotaLeft = 0;
                int monthlyQuota = 0;
                int unlockSeconds = 0;
                long todaySeconds = 0L;
                int satisfied = 0;
                boolean unlocked = false;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            monthQuotaLeft = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            satisfied |= 1;
                            break;
                        case 1:
                            monthlyQuota = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            satisfied |= 2;
                            break;
                        case 2:
                            todaySeconds = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                            satisfied |= 4;
                            break;
                        case 3:
                            unlockSeconds = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                            satisfied |= 8;
                            break;
                        case 4:
                            unlocked = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                            satisfied |= 16;
                            break;
                        case 5:
                            todayUsed = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                            satisfied |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // Example: {"unlocked":true,"todaySeconds":90} sets satisfied = 16 | 4 = 20, which
                // keeps those two values and defaults the other four.
                return new CheckinCalendarResponse.Makeup(satisfied, monthQuotaLeft, monthlyQuota, todaySeconds, unlockSeconds, unlocked, todayUsed, (SerializationConstructorMarker) null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return CheckinCalendarResponse.Makeup.$serializer.INSTANCE.descriptor;
            }

            public final void serialize(Encoder encoder, CheckinCalendarResponse.Makeup value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = CheckinCalendarResponse.Makeup.$serializer.INSTANCE.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                CheckinCalendarResponse.Makeup.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginSupport.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (CheckinCalendarResponse.Makeup) value);
            }

            private $serializer() {
            }

            static {
                CheckinCalendarResponse.Makeup.$serializer serializer = new CheckinCalendarResponse.Makeup.$serializer();
                INSTANCE = serializer;
                // All six elements are marked optional, so the decoder accepts a Makeup object
                // with any subset of them.
                PluginGeneratedSerialDescriptor elementsDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.progress.CheckinCalendarResponse.Makeup", serializer, 6);
                elementsDescriptor.addElement("monthQuotaLeft", true);
                elementsDescriptor.addElement("monthlyQuota", true);
                elementsDescriptor.addElement("todaySeconds", true);
                elementsDescriptor.addElement("unlockSeconds", true);
                elementsDescriptor.addElement("unlocked", true);
                elementsDescriptor.addElement("todayUsed", true);
                descriptor = elementsDescriptor;
            }

            public static final int $stable = 8;

            private static final SerialDescriptor descriptor;

            public static final CheckinCalendarResponse.Makeup.$serializer INSTANCE;
        }

        /**
         * Returns Makeup's serializer singleton; the shared instance is created in the static
         * block below.
         */
        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return CheckinCalendarResponse.Makeup.$serializer.INSTANCE;
            }

            private Companion() {
            }
        }

        public static final CheckinCalendarResponse.Makeup.Companion Companion;

        static {
            Companion = new CheckinCalendarResponse.Makeup.Companion((DefaultConstructorMarker) null);
        }
    }

    /**
     * Gives callers the root serializer singleton. The shared Companion is created in the static
     * block at the end of the class.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return CheckinCalendarResponse.$serializer.INSTANCE;
        }

        private Companion() {
        }
    }


    public static final Companion Companion;

    public static final int $stable = 8;

    static {
        Companion = new CheckinCalendarResponse.Companion((DefaultConstructorMarker) null);
    }
}
