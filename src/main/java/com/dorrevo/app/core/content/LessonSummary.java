/*
 * Holds one lesson's id, day number and two title strings, titleCn and titleEn, and carries the
 * kotlinx.serialization serializer that reads and writes it in any format. Decoding walks the
 * elements the format reports and records each one found as a bit in a mask. It then passes the
 * mask to the marker constructor, which requires id and day and fills absent titles with empty
 * strings. Encoding goes through write$Self$app_storeRelease, which writes id and day every time
 * but drops an empty title unless the encoder asks for defaults. Companion.serializer returns the
 * single shared $serializer instance.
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

/**
 * Value type: equals and hashCode both cover all four fields, so two summaries with the same id
 * but different titles are unequal.
 */
@Serializable
public final class LessonSummary {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final int day;
    private final String id;
    private final String titleCn;
    private final String titleEn;

    public static final class $serializer implements GeneratedSerializer<LessonSummary> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer lessonSummarySerializer = new $serializer();
            INSTANCE = lessonSummarySerializer;
            // Element order here fixes the indices 0 to 3 used by deserialize,
            // write$Self$app_storeRelease and the mask bits; the boolean marks an element
            // optional, so only the two titles may be absent from input.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorrevo.app.core.content.LessonSummary", lessonSummarySerializer, 4);
            serialDesc.addElement("id", false);
            serialDesc.addElement("day", false);
            serialDesc.addElement("titleCn", true);
            serialDesc.addElement("titleEn", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices: string for id, int for day, string for both
            // titles.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public LessonSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean decoding = true;
            int day = 0;
            // Bit mask of the elements found in the input
            int seen = 0;
            String id = null;
            String titleCn = null;
            String titleEn = null;
            while (decoding) {
                // Formats may report elements in any order, and -1 means the structure has no more
                // elements.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(desc, 0);
                    // Each index sets its own bit: id 1, day 2, titleCn 4, titleEn 8.
                    seen |= 1;
                } else if (index == 1) {
                    day = input.decodeIntElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    titleCn = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    titleEn = input.decodeStringElement(desc, 3);
                    seen |= 8;
                } else {
                    // Any index past 3 does not belong to this descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Example: input carrying only id and day leaves seen at 3, so both titles come out as
            // empty strings; a repeated element simply overwrites the value read earlier.
            return new LessonSummary(seen, id, day, titleCn, titleEn, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, LessonSummary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Field writing sits in the static helper, so the rules for omitting empty titles live
            // in one place.
            LessonSummary.write$Self$app_storeRelease(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Every string argument must be non-null, because checkNotNullParameter throws otherwise; this
     * lets hashCode call hashCode on each field without a null check.
     */
    public LessonSummary(String id, int day, String titleCn, String titleEn) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(titleCn, "titleCn");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        this.id = id;
        this.day = day;
        this.titleCn = titleCn;
        this.titleEn = titleEn;
    }

    public final String getId() {
        return this.id;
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonSummary)) {
            return false;
        }
        LessonSummary lessonSummary = (LessonSummary) other;
        if (Intrinsics.areEqual((Object) this.id, (Object) lessonSummary.id) && this.day == lessonSummary.day && Intrinsics.areEqual((Object) this.titleCn, (Object) lessonSummary.titleCn) && Intrinsics.areEqual((Object) this.titleEn, (Object) lessonSummary.titleEn)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the hashes of id, day, titleCn and titleEn with multiplier 31; it uses the same
        // fields as equals, so equal summaries hash alike.
        return (((((this.id.hashCode() * 31) + Integer.hashCode(this.day)) * 31) + this.titleCn.hashCode()) * 31) + this.titleEn.hashCode();
    }

    public String toString() {
        String id = this.id;
        int day = this.day;
        String titleCn = this.titleCn;
        String titleEn = this.titleEn;
        StringBuilder sb = new StringBuilder();
        sb.append("LessonSummary(id=");
        sb.append(id);
        sb.append(", day=");
        sb.append(day);
        sb.append(", titleCn=");
        sb.append(titleCn);
        sb.append(", titleEn=");
        sb.append(titleEn);
        sb.append(")");
        return sb.toString();
    }

    // id and day are required; missing titles fall back to ""
    public LessonSummary(int seen1, String id, int day, String titleCn, String titleEn, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1 and 2 must both be set. Example: input with id but no day gives seen 1, and 1 & 3
        // is 1, not 3, so a missing-field exception listing the absent required element is thrown
        // instead of keeping the placeholder day 0.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.day = day;
        if ((seen1 & 4) == 0) {
            this.titleCn = "";
        } else {
            this.titleCn = titleCn;
        }
        if ((seen1 & 8) == 0) {
            this.titleEn = "";
        } else {
            this.titleEn = titleEn;
        }
    }

    // Titles are written only when defaults are encoded or they differ from ""
    public static final void write$Self$app_storeRelease(LessonSummary self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeIntElement(serialDesc, 1, self.day);
        // Example: with titleCn empty and an encoder that skips defaults, nothing is written for
        // index 2; decoding that output sets no bit 4 and restores the empty string, so the round
        // trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual((Object) self.titleCn, (Object) "")) {
            output.encodeStringElement(serialDesc, 2, self.titleCn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual((Object) self.titleEn, (Object) "")) {
            output.encodeStringElement(serialDesc, 3, self.titleEn);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the one shared $serializer, whose descriptor is built once in its static block.
         */
        public final KSerializer<LessonSummary> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
