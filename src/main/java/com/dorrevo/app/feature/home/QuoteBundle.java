/*
 * Wraps a list of Quote values, together with its kotlinx.serialization support. The list
 * serializer is created in _childSerializers$_anonymous_ with Quote's serializer as its argument,
 * and it is kept in a one-slot Lazy array that write$Self, childSerializers and deserialize all
 * read. Decoding records whether the quotes key appeared and lets the marker constructor
 * substitute an empty list when it did not; encoding omits an empty list unless the encoder asks
 * for defaults.
 */
package com.dorrevo.app.feature.home;

import d2.c_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

/**
 * 一组引文。
 *
 * <p>反序列化时缺少 {@code quotes} 键则为空列表；为空列表时序列化省略该键。
 * 每句的 {@code en/cn} 缺省见 {@link Quote}。
 */
@Serializable
public final class QuoteBundle {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Slot 0 holds the list serializer behind a Lazy and is read through getValue, so the factory
     * runs when the serializer is first needed rather than when the class loads.
     */
    private static final Lazy[] childSerializers =
            new Lazy[]{c_2.F(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};

    private final List<Quote> quotes;

    /** 反序列化用：seen 的第 0 位标记 quotes 是否出现过，缺失则取空列表。 */
    public QuoteBundle(int seen, List quotes, SerializationConstructorMarker marker) {
        // An absent key gives EmptyList.INSTANCE, the same value write$Self compares against, so a
        // bundle decoded without quotes re-encodes without the key.
        if ((seen & 1) == 0) {
            this.quotes = (List) EmptyList.INSTANCE;
            return;
        }
        this.quotes = quotes;
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        return new ya.c_2(Quote.$serializer.INSTANCE, 0);
    }

    /**
     * Builds a new serializer on each call instead of reading the shared Lazy slot.
     */
    public static KSerializer childSerializers4() { return _childSerializers$_anonymous_(); }

    public static final void write$Self$app_storeRelease(QuoteBundle self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // The comparison uses List equality, so any empty list counts as the default: input with
        // "quotes": [] decodes to an empty list, which is written back with the key omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.quotes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.quotes);
        }
    }

    public final List<Quote> getQuotes() { return quotes; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuoteBundle)) return false;

        QuoteBundle that = (QuoteBundle) o;

        if (!Intrinsics.areEqual(quotes, that.quotes)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return quotes.hashCode();
    }

    @Override
    public String toString() {
        return "QuoteBundle(quotes=" + quotes + ")";
    }

    @n9.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.home.QuoteBundle", INSTANCE, 1);
            // This is the only element; index 0 here is the index that deserialize and write$Self
            // use, and the true flag lets input leave it out.
            serialDescriptor.addElement("quotes", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the same Lazy slot that write$Self uses, so both directions share one list
            // serializer.
            return new KSerializer[]{(KSerializer) QuoteBundle.childSerializers[0].getValue()};
        }

        @Override
        public final QuoteBundle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = QuoteBundle.childSerializers;
            boolean readMore = true;
            int seen = 0;
            List list = null;
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    readMore = false;
                } else if (index == 0) {
                    // Passes the list decoded so far, or null, as the previous value, so a
                    // repeated quotes key is left to the list serializer rather than handled here.
                    list = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    // With only one field, plain assignment sets the same bit 0 that the
                    // constructor tests.
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 is an unknown field and stops decoding with an
                    // exception.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new QuoteBundle(seen, list, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, QuoteBundle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            QuoteBundle.write$Self$app_storeRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface call; a value that is not a QuoteBundle fails the
            // cast.
            serialize(encoder, (QuoteBundle) value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns the shared INSTANCE.
         */
        public final KSerializer<QuoteBundle> serializer() { return $serializer.INSTANCE; }
    }
}
