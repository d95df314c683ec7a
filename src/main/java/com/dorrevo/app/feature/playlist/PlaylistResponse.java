/*
 * Defines a payload of three string lists and three PlaylistItem lists that kotlinx.serialization
 * can read and write. Decoding reads elements by index and sets bit 1<<index in seen for each one
 * found. It then calls the seen-aware constructor, which puts EmptyList in place of any list whose
 * bit is clear. Encoding through write$Self leaves out a list equal to EmptyList unless the
 * encoder asks for defaults, so an omitted list decodes back to the same empty default. Index
 * order is shared by the descriptor, $childSerializers, write$Self, deserialize and the
 * constructor bits, so it must match in all of them.
 */
package com.dorrevo.app.feature.playlist;

import kotlinx.serialization.UnknownFieldException;
import ab.y_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import o9.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

import xa.CompositeDecoder;
import xa.CompositeEncoder;
import xa.Decoder;
import xa.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import ya.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import ya.StringSerializer;
import ya.z0_2;

@Serializable
public final class PlaylistResponse {
    /**
     * Static access point for this class's serializer.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * One Lazy per element, in descriptor index order 0..5. Encoding and decoding look a
     * serializer up by element index, so this order must match the descriptor.
     */
    private static final Lazy[] $childSerializers;

    /**
     * Field order is element order: defaultList is index 0 (bit 1) and recommendedItems is index 5
     * (bit 32).
     */
    private final List<String> defaultList;
    private final List<String> favorites;
    private final List<String> recommended;
    private final List<PlaylistItem> defaultItems;
    private final List<PlaylistItem> favoritesItems;
    private final List<PlaylistItem> recommendedItems;

    static {
        $stable = 8;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Each supplier is referenced by its field-named method, so reordering the entries here
        // moves them to different element indexes.
        $childSerializers = new Lazy[]{d2.c_2.F(mode, PlaylistResponse::defaultListSerializer), d2.c_2.F(mode, PlaylistResponse::favoritesSerializer),
                d2.c_2.F(mode, PlaylistResponse::recommendedSerializer), d2.c_2.F(mode, PlaylistResponse::defaultItemsSerializer),
                d2.c_2.F(mode, PlaylistResponse::favoritesItemsSerializer), d2.c_2.F(mode, PlaylistResponse::recommendedItemsSerializer)};
    }

    // Each bit of seen marks a field that was present in the input; missing ones fall back to an empty list.
    public PlaylistResponse(int seen, List defaultList, List favorites, List recommended, List defaultItems, List favoritesItems, List recommendedItems, SerializationConstructorMarker marker) {
        // Example: seen = 10 (bits 2 and 8) keeps favorites and defaultItems as passed and sets
        // the other four lists to EmptyList. Arguments whose bit is clear are ignored, so they may
        // be null.
        if ((seen & 1) == 0) {
            this.defaultList = EmptyList.INSTANCE;
        } else {
            this.defaultList = defaultList;
        }
        if ((seen & 2) == 0) {
            this.favorites = EmptyList.INSTANCE;
        } else {
            this.favorites = favorites;
        }
        if ((seen & 4) == 0) {
            this.recommended = EmptyList.INSTANCE;
        } else {
            this.recommended = recommended;
        }
        if ((seen & 8) == 0) {
            this.defaultItems = EmptyList.INSTANCE;
        } else {
            this.defaultItems = defaultItems;
        }
        if ((seen & 16) == 0) {
            this.favoritesItems = EmptyList.INSTANCE;
        } else {
            this.favoritesItems = favoritesItems;
        }
        if ((seen & 32) == 0) {
            this.recommendedItems = EmptyList.INSTANCE;
        } else {
            this.recommendedItems = recommendedItems;
        }
    }

    /**
     * The first three suppliers are built from StringSerializer for the string lists, and the last
     * three from PlaylistItem's serializer. The numeric suffix is one lower than the element index
     * ($0 serves index 1).
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ya.c_2(StringSerializer.INSTANCE, 0);
    }

    private static final KSerializer _childSerializers$_anonymous_$0() {
        return new ya.c_2(StringSerializer.INSTANCE, 0);
    }

    private static final KSerializer _childSerializers$_anonymous_$1() {
        return new ya.c_2(StringSerializer.INSTANCE, 0);
    }

    private static final KSerializer _childSerializers$_anonymous_$2() {
        return new ya.c_2(PlaylistItem.$serializer.INSTANCE, 0);
    }

    private static final KSerializer _childSerializers$_anonymous_$3() {
        return new ya.c_2(PlaylistItem.$serializer.INSTANCE, 0);
    }

    private static final KSerializer _childSerializers$_anonymous_$4() {
        return new ya.c_2(PlaylistItem.$serializer.INSTANCE, 0);
    }

    // Static entry points for the lazily built child serializers.
    public static KSerializer defaultItemsSerializer() {
        return _childSerializers$_anonymous_$2();
    }

    public static KSerializer recommendedSerializer() {
        return _childSerializers$_anonymous_$1();
    }

    public static KSerializer recommendedItemsSerializer() {
        return _childSerializers$_anonymous_$4();
    }

    public static KSerializer favoritesItemsSerializer() {
        return _childSerializers$_anonymous_$3();
    }

    public static KSerializer favoritesSerializer() {
        return _childSerializers$_anonymous_$0();
    }

    public static KSerializer defaultListSerializer() {
        return _childSerializers$_anonymous_();
    }

    /**
     * Writes the six elements in index order, each with the serializer from the same slot of
     * $childSerializers.
     */
    public static final void write$Self$app_storeRelease(PlaylistResponse response, CompositeEncoder output, SerialDescriptor descriptor) {
        Lazy[] serializers = $childSerializers;
        // An element is skipped only when the encoder declines defaults and the list equals
        // EmptyList. Example: with only favorites non-empty and defaults declined, index 1 alone
        // is written.
        if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(response.defaultList, EmptyList.INSTANCE)) {
            ((y_2) output).encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), response.defaultList);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(response.favorites, EmptyList.INSTANCE)) {
            ((y_2) output).encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), response.favorites);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(response.recommended, EmptyList.INSTANCE)) {
            ((y_2) output).encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), response.recommended);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(response.defaultItems, EmptyList.INSTANCE)) {
            ((y_2) output).encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), response.defaultItems);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(response.favoritesItems, EmptyList.INSTANCE)) {
            ((y_2) output).encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), response.favoritesItems);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(response.recommendedItems, EmptyList.INSTANCE)) {
            ((y_2) output).encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), response.recommendedItems);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal at once. Any other object, including null, fails the instanceof
        // test unless it is a PlaylistResponse.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistResponse)) {
            return false;
        }
        PlaylistResponse playlistResponse = (PlaylistResponse) obj;
        // Compares all six lists in field order and stops at the first mismatch.
        return Intrinsics.areEqual(this.defaultList, playlistResponse.defaultList) && Intrinsics.areEqual(this.favorites, playlistResponse.favorites) && Intrinsics.areEqual(this.recommended, playlistResponse.recommended) && Intrinsics.areEqual(this.defaultItems, playlistResponse.defaultItems) && Intrinsics.areEqual(this.favoritesItems, playlistResponse.favoritesItems) && Intrinsics.areEqual(this.recommendedItems, playlistResponse.recommendedItems);
    }

    @Override
    public int hashCode() {
        // Built from all six list hashes, the same fields equals compares, so equal responses hash
        // equally.
        return this.recommendedItems.hashCode() + n3.a_2.c(n3.a_2.c(n3.a_2.c(n3.a_2.c(this.defaultList.hashCode() * 31, 31, this.favorites), 31, this.recommended), 31, this.defaultItems), 31, this.favoritesItems);
    }

    @Override
    public String toString() {
        // Prints all six lists in field order.
        return "PlaylistResponse(defaultList=" + this.defaultList + ", favorites=" + this.favorites + ", recommended=" + this.recommended + ", defaultItems=" + this.defaultItems + ", favoritesItems=" + this.favoritesItems + ", recommendedItems=" + this.recommendedItems + ")";
    }

    /**
     * Single shared serializer; its descriptor is built once when the class loads.
     */
    @n9.c_2
    public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Six elements, each added as optional (true), so input may leave out any of them and
            // the constructor fills in EmptyList.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.playlist.PlaylistResponse", INSTANCE, 6);
            pluginDescriptor.addElement("defaultList", true);
            pluginDescriptor.addElement("favorites", true);
            pluginDescriptor.addElement("recommended", true);
            pluginDescriptor.addElement("defaultItems", true);
            pluginDescriptor.addElement("favoritesItems", true);
            pluginDescriptor.addElement("recommendedItems", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The structure must be begun before write$Self and ended after it, so that the element
         * writes fall inside it.
         */
        public final void serialize(Encoder encoder, PlaylistResponse playlistResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(playlistResponse, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PlaylistResponse.write$Self$app_storeRelease(playlistResponse, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = PlaylistResponse.$childSerializers;
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue()};
        }

        @Override
        public final PlaylistResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Elements can arrive in any order and may be absent. The loop asks for the next index
            // until it gets -1.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = PlaylistResponse.$childSerializers;
            // Locals stay null for elements never seen; the constructor ignores them because their
            // bits stay clear.
            List list = null;
            List list2 = null;
            List list3 = null;
            List list4 = null;
            List list5 = null;
            List list6 = null;
            boolean reading = true;
            // Collects bit 1<<index for each element decoded; it becomes the constructor's first
            // argument.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 ends reading; any index from 0 to 5 decodes that element.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the prior value. If an index repeats,
                        // it is decoded again and its bit is simply set again.
                        list = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
                        seen |= 1;
                        break;
                    case 1:
                        list2 = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), list2);
                        seen |= 2;
                        break;
                    case 2:
                        list3 = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), list3);
                        seen |= 4;
                        break;
                    case 3:
                        list4 = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), list4);
                        seen |= 8;
                        break;
                    case 4:
                        list5 = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), list5);
                        seen |= 16;
                        break;
                    case 5:
                        list6 = (List) input.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), list6);
                        seen |= 32;
                        break;
                    // An index outside 0..5 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is ended before the object is built, matching beginStructure above.
            input.endStructure(descriptor);
            // Goes through the seen-aware constructor so that absent lists become EmptyList.
            return new PlaylistResponse(seen, list, list2, list3, list4, list5, list6, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        /**
         * Untyped entry point. A value that is not a PlaylistResponse throws ClassCastException
         * here.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Only delegates to the private constructor; the static Companion field is built through
         * it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    @Serializable
    public static final class PlaylistItem {
        public static final Companion Companion = new Companion(null);

        private final String lessonId;
        private final String variant;

        // lessonId is required; variant falls back to "native" when absent.
        public PlaylistItem(int seen, String lessonId, String variant, SerializationConstructorMarker marker) {
            // Bit 1 (lessonId) must be set, or construction ends in a throw. Example: seen = 2
            // (variant only) never yields an object; seen = 1 gives variant "native".
            if (1 != (seen & 1)) {
                z0_2.j(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.lessonId = lessonId;
            if ((seen & 2) == 0) {
                this.variant = "native";
            } else {
                this.variant = variant;
            }
        }

        public static final void write$Self$app_storeRelease(PlaylistItem playlistItem, CompositeEncoder output, SerialDescriptor descriptor) {
            // lessonId is written every time, since the descriptor marks it required.
            String lessonId = playlistItem.lessonId;
            y_2 encoder = (y_2) output;
            encoder.encodeStringElement(descriptor, 0, lessonId);
            // variant is left out when it is "native" and defaults are declined. Decoding then
            // restores "native" through the constructor fallback, while any other value such as
            // "mumble" is written.
            if (encoder.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(playlistItem.variant, "native")) {
                encoder.encodeStringElement(descriptor, 1, playlistItem.variant);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlaylistItem)) {
                return false;
            }
            PlaylistItem playlistItem = (PlaylistItem) obj;
            // Equal only when both lessonId and variant match.
            return Intrinsics.areEqual(this.lessonId, playlistItem.lessonId) && Intrinsics.areEqual(this.variant, playlistItem.variant);
        }

        @Override
        public int hashCode() {
            // Example: lessonId "a" (hash 97) and variant "b" (hash 98) give 98 + 31 * 97 = 3105.
            return this.variant.hashCode() + (this.lessonId.hashCode() * 31);
        }

        @Override
        public String toString() {
            return a0.s_2.i("PlaylistItem(lessonId=", this.lessonId, ", variant=", this.variant, ")");
        }

        @n9.c_2
        public static final class $serializer implements ya.b0_2<Object, Decoder, Encoder> {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // Two elements: lessonId is added as required (false) and variant as optional
                // (true), in line with the constructor's checks.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.playlist.PlaylistResponse.PlaylistItem", INSTANCE, 2);
                pluginDescriptor.addElement("lessonId", false);
                pluginDescriptor.addElement("variant", true);
                descriptor = pluginDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, PlaylistItem playlistItem) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(playlistItem, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                PlaylistItem.write$Self$app_storeRelease(playlistItem, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Both elements use the same string serializer, at indexes 0 and 1.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer};
            }

            @Override
            public final PlaylistItem deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Uses the same loop as the outer deserializer. A missing lessonId is caught only
                // when the constructor checks bit 1.
                boolean reading = true;
                String lessonId = null;
                String variant = null;
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            lessonId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            variant = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        // Any index other than 0, 1 or -1 throws UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new PlaylistItem(seen, lessonId, variant, null);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return z0_2.b;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped entry point. A value that is not a PlaylistItem throws
                // ClassCastException.
                serialize(encoder, (PlaylistItem) value);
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
    }
}
