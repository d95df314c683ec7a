/*
 * Holds one quote as an English and a Chinese string, together with its kotlinx.serialization
 * support. The nested $serializer reads elements by index into locals, records in a bit mask which
 * ones arrived, and passes the mask to the marker constructor, which fills in the absent ones.
 * Writing goes through write$Self, which skips a field holding its default unless the encoder asks
 * for defaults. Companion.serializer hands out the single serializer instance.
 */
package com.dorrevo.app.feature.home;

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
import kotlinx.serialization.internal.StringSerializer;

/**
 * 一句引文（英文 en 与中文 cn）。
 *
 * <p>反序列化时缺少的 {@code en}/{@code cn} 取空串 {@code ""}；等于默认值的字段序列化时省略。
 */
@Serializable
public final class Quote {

    public static final Companion Companion = new Companion(null);

    private final String en;
    private final String cn;

    /** 反序列化用：seen 的各位标记哪些字段出现过，缺失的取 {@code ""}。 */
    public Quote(int seen, String en, String cn, SerializationConstructorMarker marker) {
        // Mask value 1 stands for en and 2 for cn; for example, input carrying only cn yields seen
        // = 2, so en takes the default and cn keeps the decoded text. Unlike the public
        // constructor, this one does not null-check present values.
        if ((seen & 1) == 0) {
            this.en = "";
        } else {
            this.en = en;
        }
        if ((seen & 2) == 0) {
            this.cn = "";
        } else {
            this.cn = cn;
        }
    }

    public Quote(String en, String cn) {
        Intrinsics.checkNotNullParameter(en, "en");
        Intrinsics.checkNotNullParameter(cn, "cn");

        this.en = en;
        this.cn = cn;
    }

    public static final void write$Self$app_storeRelease(Quote self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A field equal to the default is written only when the encoder asks for defaults; for
        // example, a quote with an empty en and cn "hi" normally encodes just cn, and decoding
        // that output restores an equal value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.en, "")) {
            output.encodeStringElement(serialDesc, 0, self.en);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.cn, "")) {
            output.encodeStringElement(serialDesc, 1, self.cn);
        }
    }

    public final String getEn() { return en; }

    public final String getCn() { return cn; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Quote)) return false;

        Quote quote = (Quote) o;

        if (!Intrinsics.areEqual(en, quote.en)) return false;
        if (!Intrinsics.areEqual(cn, quote.cn)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields that equals compares, so equal quotes hash alike.
        int result = en.hashCode();
        result = 31 * result + cn.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Quote(en=" + en + ", cn=" + cn + ")";
    }

    @n9.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.dorrevo.app.feature.home.Quote", INSTANCE, 2);
            // Element order fixes the indices, en at 0 and cn at 1, matching deserialize and
            // write$Self; the true flag marks each element as optional, so input may omit it.
            serialDescriptor.addElement("en", true);
            serialDescriptor.addElement("cn", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Quote deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean readMore = true;
            int seen = 0;
            String en = null;
            String cn = null;
            while (readMore) {
                // Indices come from the descriptor: -1 ends the loop, and any index other than 0
                // or 1 throws UnknownFieldException instead of being skipped.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    readMore = false;
                } else if (index == 0) {
                    en = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    cn = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the structure only after every element has been read, and before the value is
            // built.
            input.endStructure(descriptor);
            return new Quote(seen, en, cn, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Quote value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Field writing is delegated to write$Self between beginStructure and endStructure.
            Quote.write$Self$app_storeRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface call; a value that is not a Quote fails the cast.
            serialize(encoder, (Quote) value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns the shared INSTANCE rather than a new serializer.
         */
        public final KSerializer<Quote> serializer() { return $serializer.INSTANCE; }
    }
}
