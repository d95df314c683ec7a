/*
 * Models a weekly leaderboard payload together with its kotlinx.serialization code. The outer
 * record holds a period key, an end string, top and neighbors lists of Row entries, a group size
 * and the caller's own Me standing. Each of the three classes has a singleton $serializer whose
 * descriptor fixes element names and indices. Its deserialize reads elements in any order into
 * locals and records each one in a seen bitmask; the synthetic constructor then checks the
 * required bits and fills defaults for the rest. Output runs through the static write$Self method,
 * which leaves out optional fields holding their default unless the encoder asks for defaults.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlinx.serialization.UnknownFieldException;
import ab.JsonStreamEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import n9.LazyValue;
import kotlin.LazyThreadSafetyMode;
import n9.SerializerAnnotation;

import d2.LazyDelegateKt;

import o9.EmptyList;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import ya.CollectionSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;
import ya.PluginExceptionsKt;

@Serializable
public final class WeekResponse {
    /**
     * Becomes the empty string when absent from the input, and write$Self leaves an empty value
     * out again unless defaults are encoded.
     */
    private final String weekKey;
    /**
     * Same default-and-omit rule as weekKey: empty string when missing, skipped on output when
     * empty.
     */
    private final String endsAt;
    /**
     * top and neighbors become EmptyList when missing, and both are decoded with the list
     * serializers cached in $childSerializers slots 2 and 3.
     */
    private final List<Row> top;
    private final List<Row> neighbors;
    /**
     * Zero when absent, and zero is also the value write$Self skips.
     */
    private final int groupSize;
    /**
     * The only required element of the outer record; input without "me" is rejected before any
     * field is assigned.
     */
    private final Me me;
    /**
     * Indexed like the descriptor elements 0 to 5, but only the two list slots hold serializers,
     * built lazily on first use. PUBLICATION mode lets concurrent first calls each run the
     * initializer while a single result is kept.
     */
    private static final LazyValue[] $childSerializers = {
            null,
            null,
            LazyDelegateKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeekResponse::_childSerializers$_anonymous_),
            LazyDelegateKt.lazy(LazyThreadSafetyMode.PUBLICATION, WeekResponse::_childSerializers$_anonymous_$0),
            null,
            null
    };

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * One leaderboard line: a position, an optional display name and sticker, and a star count.
     * The same type is used for both the top and neighbors lists.
     */
    @Serializable
    public static final class Row {
        private final int rank;
        private final String nickname;
        private final String avatarSticker;
        private final int stars;
        public static final Companion Companion = new Companion(null);

        @SerializerAnnotation
        public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
            public static final $serializer INSTANCE;
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;
        
            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // The third argument is the element count and has to match the number of
                // addElement calls below.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.tu.leaderboard.WeekResponse.Row", serializer, 4);
                // The boolean marks an element as optional. rank and stars are not optional, which
                // matches the mask 9 tested in the constructor.
                pluginGeneratedSerialDescriptor.addElement("rank", false);
                pluginGeneratedSerialDescriptor.addElement("nickname", true);
                pluginGeneratedSerialDescriptor.addElement("avatarSticker", true);
                pluginGeneratedSerialDescriptor.addElement("stars", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        
            private $serializer() {
            }
        
            @Override
            public final KSerializer<?>[] childSerializers() {
                // The array order matches the descriptor indices. The two string elements are
                // wrapped as nullable because those fields accept null.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
            }
        
            @Override
            public final Row deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                // beginStructure opens the object, and the endStructure after the loop closes it
                // with the same descriptor.
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                int stars = 0;
                String nickname = null;
                String avatarSticker = null;
                int rank = 0;
                // Bit i is set when element i is read; for example, input with only rank and stars
                // gives 1 | 8 = 9.
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the index of the next element in input order, and
                    // -1 once the object is exhausted, which ends the loop.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        rank = compositeDecoder.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The current value is passed as the previous one, and the assignment
                        // means a repeated key simply overwrites the local.
                        nickname = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nickname);
                        seen |= 2;
                    } else if (index == 2) {
                        avatarSticker = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatarSticker);
                        seen |= 4;
                    } else {
                        // Any index other than 0 to 3 is rejected with UnknownFieldException
                        // rather than skipped.
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        stars = compositeDecoder.decodeIntElement(descriptor, 3);
                        seen |= 8;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // Hands the mask to the checking constructor, which rejects input lacking rank or
                // stars; for example, seen = 3 (rank and nickname) fails because 3 & 9 = 1.
                return new Row(seen, rank, nickname, avatarSticker, stars, null);
            }
        
            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
        
            /**
             * Opens the object, lets write$Self emit the fields and then closes it. write$Self
             * casts the CompositeEncoder to JsonStreamEncoder, so the encoder has to be one.
             */
            public final void serialize(Encoder encoder, Row value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                Row.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }
        
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginExceptionsKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Row) value);
            }
        }

        /**
         * Gives callers the Row serializer singleton.
         */
        public static final class Companion {
            /**
             * Takes an unused marker argument and only delegates to the private constructor.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            private Companion() {
            }
        }

        // "rank" (bit 0) and "stars" (bit 3) are required.
        public Row(int seen, int rank, String nickname, String avatarSticker, int stars, SerializationConstructorMarker serializationConstructorMarker) {
            // Masking with 9 keeps bits 0 and 3, and the result equals 9 only when both were seen;
            // for example, seen = 13 passes and seen = 12 fails.
            if (9 != (seen & 9)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.rank = rank;
            // When the bit is clear the argument is ignored and the field is set to null.
            if ((seen & 2) == 0) {
                this.nickname = null;
            } else {
                this.nickname = nickname;
            }
            if ((seen & 4) == 0) {
                this.avatarSticker = null;
            } else {
                this.avatarSticker = avatarSticker;
            }
            this.stars = stars;
        }

        /**
         * Writes rank and stars unconditionally. nickname and avatarSticker are written only when
         * non-null or when the encoder asks for defaults, so a null name is omitted and reads back
         * as null.
         */
        public static final void write$Self$app_storeRelease(Row self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
            // The cast means any CompositeEncoder that is not a JsonStreamEncoder throws
            // ClassCastException here.
            JsonStreamEncoder streamEncoder = (JsonStreamEncoder) encoder;
            streamEncoder.encodeIntElement(0, self.rank, serialDesc);
            if (streamEncoder.shouldEncodeElementDefault(serialDesc) || self.nickname != null) {
                streamEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.nickname);
            }
            if (streamEncoder.shouldEncodeElementDefault(serialDesc) || self.avatarSticker != null) {
                streamEncoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.avatarSticker);
            }
            streamEncoder.encodeIntElement(3, self.stars, serialDesc);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Row)) {
                return false;
            }
            Row row = (Row) obj;
            if (this.rank != row.rank) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nickname, row.nickname)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatarSticker, row.avatarSticker)) {
                return false;
            }
            return this.stars == row.stars;
        }

        public final String getAvatarSticker() {
            return this.avatarSticker;
        }

        public final String getNickname() {
            return this.nickname;
        }

        public final int getRank() {
            return this.rank;
        }

        public final int getStars() {
            return this.stars;
        }

        @Override
        public int hashCode() {
            int rankHash = Integer.hashCode(this.rank) * 31;
            String nickname = this.nickname;
            int nicknameHash = (rankHash + (nickname == null ? 0 : nickname.hashCode())) * 31;
            String avatarSticker = this.avatarSticker;
            return Integer.hashCode(this.stars) + ((nicknameHash + (avatarSticker != null ? avatarSticker.hashCode() : 0)) * 31);
        }

        @Override
        public String toString() {
            int rank = this.rank;
            String nickname = this.nickname;
            String avatarSticker = this.avatarSticker;
            int stars = this.stars;
            StringBuilder sb = new StringBuilder("Row(rank=");
            sb.append(rank);
            sb.append(", nickname=");
            sb.append(nickname);
            sb.append(", avatarSticker=");
            sb.append(avatarSticker);
            sb.append(", stars=");
            sb.append(stars);
            sb.append(")");
            return sb.toString();
        }
    }

    @Serializable
    public static final class Me {
        private final Integer rank;
        private final int stars;
        private final boolean inTop;
        public static final Companion Companion = new Companion(null);

        /**
         * Gives callers the Me serializer singleton.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            private Companion() {
            }
        }

        @SerializerAnnotation
        public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
            public static final $serializer INSTANCE;
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;
        
            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.tu.leaderboard.WeekResponse.Me", serializer, 3);
                pluginGeneratedSerialDescriptor.addElement("rank", true);
                pluginGeneratedSerialDescriptor.addElement("stars", true);
                pluginGeneratedSerialDescriptor.addElement("inTop", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        
            private $serializer() {
            }
        
            @Override
            public final KSerializer<?>[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // rank is the only nullable element, so slot 0 wraps the int serializer as
                // nullable while slot 1 uses the plain one.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), intSerializer, BooleanSerializer.INSTANCE};
            }
        
            @Override
            public final Me deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                Integer rank = null;
                // Records which of the three elements appeared. Since none is required, the mask
                // only decides between a decoded value and a default.
                int seen = 0;
                int stars = 0;
                boolean inTop = false;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Decoded as a nullable Integer, so rank can stay null even when the key
                        // is present.
                        rank = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, rank);
                        seen |= 1;
                    } else if (index == 1) {
                        stars = compositeDecoder.decodeIntElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // inTop is read as a boolean; any index past 2 is rejected just above.
                        inTop = compositeDecoder.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // For example, input {"stars": 4} yields seen = 2, so rank stays null and inTop
                // false.
                return new Me(seen, rank, stars, inTop, null);
            }
        
            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Same open, write$Self, close sequence as the other serializers in this file.
             */
            public final void serialize(Encoder encoder, Me value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                Me.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginExceptionsKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Me) value);
            }
        }

        /**
         * No required-field check is made here. Each clear bit resets its field to the default and
         * ignores the argument.
         */
        public Me(int seen, Integer rank, int stars, boolean inTop, SerializationConstructorMarker serializationConstructorMarker) {
            if ((seen & 1) == 0) {
                this.rank = null;
            } else {
                this.rank = rank;
            }
            if ((seen & 2) == 0) {
                this.stars = 0;
            } else {
                this.stars = stars;
            }
            if ((seen & 4) == 0) {
                this.inTop = false;
            } else {
                this.inTop = inTop;
            }
        }

        /**
         * Each field is skipped when it equals the default the constructor restores (null, 0,
         * false), so omitted output reads back to an equal Me. Changing a default in one place
         * needs the same change in the other.
         */
        public static final void write$Self$app_storeRelease(Me self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
            if (encoder.shouldEncodeElementDefault(serialDesc) || self.rank != null) {
                encoder.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.rank);
            }
            // The rank write goes through the CompositeEncoder interface. The int and boolean
            // writes cast to JsonStreamEncoder and need that encoder type.
            if (encoder.shouldEncodeElementDefault(serialDesc) || self.stars != 0) {
                ((JsonStreamEncoder) encoder).encodeIntElement(1, self.stars, serialDesc);
            }
            if (encoder.shouldEncodeElementDefault(serialDesc) || self.inTop) {
                ((JsonStreamEncoder) encoder).encodeBooleanElement(serialDesc, 2, self.inTop);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Me)) {
                return false;
            }
            Me me = (Me) obj;
            if (!Intrinsics.areEqual(this.rank, me.rank)) {
                return false;
            }
            if (this.stars != me.stars) {
                return false;
            }
            return this.inTop == me.inTop;
        }

        public final boolean getInTop() {
            return this.inTop;
        }

        public final Integer getRank() {
            return this.rank;
        }

        public final int getStars() {
            return this.stars;
        }

        @Override
        public int hashCode() {
            Integer rank = this.rank;
            return Boolean.hashCode(this.inTop) + ((rank == null ? 0 : rank.hashCode()) * 31 + Integer.hashCode(this.stars)) * 31;
        }

        @Override
        public String toString() {
            Integer rank = this.rank;
            int stars = this.stars;
            boolean inTop = this.inTop;
            StringBuilder sb = new StringBuilder("Me(rank=");
            sb.append(rank);
            sb.append(", stars=");
            sb.append(stars);
            sb.append(", inTop=");
            sb.append(inTop);
            sb.append(")");
            return sb.toString();
        }
    }

    @SerializerAnnotation
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count is 6, matching the six addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.tu.leaderboard.WeekResponse", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("weekKey", true);
            pluginGeneratedSerialDescriptor.addElement("endsAt", true);
            pluginGeneratedSerialDescriptor.addElement("top", true);
            pluginGeneratedSerialDescriptor.addElement("neighbors", true);
            pluginGeneratedSerialDescriptor.addElement("groupSize", true);
            // me is the single element marked non-optional, and it corresponds to bit value 32 in
            // the constructor check.
            pluginGeneratedSerialDescriptor.addElement("me", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reads the lazy slots, so whichever of this method, deserialize or write$Self runs
            // first builds the list serializers.
            LazyValue[] childSerializers = $childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) childSerializers[2].getValue(), (KSerializer) childSerializers[3].getValue(), IntSerializer.INSTANCE, Me.$serializer.INSTANCE};
        }
        
        @Override
        public final WeekResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Read once so both list branches below use the same cached serializers.
            LazyValue[] childSerializers = WeekResponse.$childSerializers;
            String weekKey = null;
            String endsAt = null;
            List top = null;
            List neighbors = null;
            Me me = null;
            boolean reading = true;
            int seen = 0;
            int groupSize = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // The branches test index 0, then 1, then "not 2". Index 2 (top) lands in the
                // final else, while 3, 4 and 5 are handled inside.
                if (index != -1) {
                    if (index == 0) {
                        // weekKey and endsAt are decoded as plain strings, not through a nullable
                        // serializer.
                        weekKey = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        endsAt = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index != 2) {
                        if (index == 3) {
                            // neighbors uses the slot 3 serializer, and the current list is passed
                            // to the decoder as the previous value for a repeated key.
                            neighbors = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), neighbors);
                            seen |= 8;
                        } else if (index == 4) {
                            groupSize = compositeDecoder.decodeIntElement(descriptor, 4);
                            seen |= 16;
                        } else {
                            if (index != 5) {
                                throw new UnknownFieldException(index);
                            }
                            // me is decoded with the Me serializer, whose constructor accepts any
                            // subset of its fields.
                            me = (Me) compositeDecoder.decodeSerializableElement(descriptor, 5, Me.$serializer.INSTANCE, me);
                            seen |= 32;
                        }
                    } else {
                        top = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), top);
                        seen |= 4;
                    }
                } else {
                    // Index -1 marks the end of the object and stops the loop.
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // For example, input with only top and me gives seen = 4 | 32 = 36. 36 & 32 = 32
            // passes, weekKey and endsAt become empty strings, neighbors becomes EmptyList and
            // groupSize 0.
            return new WeekResponse(seen, weekKey, endsAt, top, neighbors, groupSize, me, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the object, delegates every field write to write$Self and closes the object.
         */
        public final void serialize(Encoder encoder, WeekResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            WeekResponse.write$Self$app_storeRelease(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginExceptionsKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WeekResponse) value);
        }
    }

    /**
     * Lazy initializer for slot 2 (top): a list serializer whose elements use the Row singleton.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new CollectionSerializer(Row.$serializer.INSTANCE, 0);
    }

    /**
     * Initializer for slot 3 (neighbors), built the same way as the one for slot 2.
     */
    private static final KSerializer _childSerializers$_anonymous_$0() {
        return new CollectionSerializer(Row.$serializer.INSTANCE, 0);
    }

    /**
     * Builds a new list serializer on each call rather than returning the instance cached in slot
     * 3; the two are constructed identically.
     */
    public static KSerializer neighborsSerializer() {
        return _childSerializers$_anonymous_$0();
    }

    /**
     * Like neighborsSerializer, this returns a freshly built list serializer instead of the cached
     * slot 2 instance.
     */
    public static KSerializer topSerializer() {
        return _childSerializers$_anonymous_();
    }

    /**
     * Exposes the outer $serializer singleton.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    // Each bit of "seen" marks a field present in the input; "me" (bit 5) is required.
    public WeekResponse(int seen, String weekKey, String endsAt, List top, List neighbors, int groupSize, Me me, SerializationConstructorMarker serializationConstructorMarker) {
        // The check comes before every assignment, so input lacking me raises the missing-field
        // error before any field is set.
        if (32 != (seen & 32)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 32, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The defaults here mirror the skip conditions in write$Self (empty string, EmptyList, 0),
        // so an omitted field reads back unchanged.
        if ((seen & 1) == 0) {
            this.weekKey = "";
        } else {
            this.weekKey = weekKey;
        }
        if ((seen & 2) == 0) {
            this.endsAt = "";
        } else {
            this.endsAt = endsAt;
        }
        if ((seen & 4) == 0) {
            // An absent list becomes EmptyList.INSTANCE, which is also the value write$Self
            // compares against when deciding whether to omit the list.
            this.top = EmptyList.INSTANCE;
        } else {
            this.top = top;
        }
        if ((seen & 8) == 0) {
            this.neighbors = EmptyList.INSTANCE;
        } else {
            this.neighbors = neighbors;
        }
        if ((seen & 16) == 0) {
            this.groupSize = 0;
        } else {
            this.groupSize = groupSize;
        }
        this.me = me;
    }

    /**
     * Writes the five optional elements in index order, each only when it differs from its
     * constructor default or the encoder wants defaults. me at index 5 is always written.
     */
    public static final void write$Self$app_storeRelease(WeekResponse self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        LazyValue[] childSerializers = $childSerializers;
        if (encoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.weekKey, "")) {
            ((JsonStreamEncoder) encoder).encodeStringElement(serialDesc, 0, self.weekKey);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.endsAt, "")) {
            ((JsonStreamEncoder) encoder).encodeStringElement(serialDesc, 1, self.endsAt);
        }
        // Lists are compared with EmptyList.INSTANCE through equals, not by reference.
        if (encoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.top, EmptyList.INSTANCE)) {
            ((JsonStreamEncoder) encoder).encodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), self.top);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.neighbors, EmptyList.INSTANCE)) {
            ((JsonStreamEncoder) encoder).encodeSerializableElement(serialDesc, 3, (KSerializer) childSerializers[3].getValue(), self.neighbors);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc) || self.groupSize != 0) {
            ((JsonStreamEncoder) encoder).encodeIntElement(4, self.groupSize, serialDesc);
        }
        ((JsonStreamEncoder) encoder).encodeSerializableElement(serialDesc, 5, Me.$serializer.INSTANCE, self.me);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekResponse)) {
            return false;
        }
        WeekResponse weekResponse = (WeekResponse) obj;
        if (!Intrinsics.areEqual(this.weekKey, weekResponse.weekKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endsAt, weekResponse.endsAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top, weekResponse.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighbors, weekResponse.neighbors)) {
            return false;
        }
        if (this.groupSize != weekResponse.groupSize) {
            return false;
        }
        return Intrinsics.areEqual(this.me, weekResponse.me);
    }

    public final int getGroupSize() {
        return this.groupSize;
    }

    public final Me getMe() {
        return this.me;
    }

    public final List<Row> getNeighbors() {
        return this.neighbors;
    }

    public final List<Row> getTop() {
        return this.top;
    }

    @Override
    public int hashCode() {
        // Calls me.hashCode() directly, so a null me would throw NullPointerException. The other
        // fields are folded in with multiplier 31.
        return this.me.hashCode() + ((((this.weekKey.hashCode() * 31 + this.endsAt.hashCode()) * 31 + this.top.hashCode()) * 31 + this.neighbors.hashCode()) * 31 + Integer.hashCode(this.groupSize)) * 31;
    }

    @Override
    public String toString() {
        String weekKey = this.weekKey;
        String endsAt = this.endsAt;
        List<Row> top = this.top;
        List<Row> neighbors = this.neighbors;
        int groupSize = this.groupSize;
        Me me = this.me;
        StringBuilder sb = new StringBuilder("WeekResponse(weekKey=");
        sb.append(weekKey);
        sb.append(", endsAt=");
        sb.append(endsAt);
        sb.append(", top=");
        sb.append(top);
        sb.append(", neighbors=");
        sb.append(neighbors);
        sb.append(", groupSize=");
        sb.append(groupSize);
        sb.append(", me=");
        sb.append(me);
        sb.append(")");
        return sb.toString();
    }
}
