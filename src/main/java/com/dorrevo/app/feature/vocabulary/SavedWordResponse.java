/*
 * Carries a page of saved words with a total count and a word cap, and converts it to and from
 * serialized form with kotlinx.serialization. The nested serializer reads elements in any order
 * and notes each one it sees in a bitmask. It passes that mask to the constructor, which fills in
 * 0 or the default list t_2.a for anything missing. Writing goes through write$Self, which drops
 * fields still at their defaults unless the encoder asks for every element. The items serializer
 * is created once, lazily, and is shared by decoding, encoding and childSerializers.
 */
package com.dorrevo.app.feature.vocabulary;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import n9.g_2;
import n9.h_2;

import o9.t_2;

import xa.b_2;

import ya.b0_2;
import ya.b1_2;
import ya.j0_2;
import ya.j1_2;
import ya.z0_2;

@Serializable
public final class SavedWordResponse {
    /**
     * Saved words; when the input has no items this holds the default list t_2.a, not null.
     */
    private final List<SavedWord> items;
    /**
     * Word cap sent along with the list; 0 when the input has no value for it.
     */
    private final int maxWords;
    private final int total;

    /**
     * Child serializers indexed like the descriptor; only slot 2 (items) is filled, with a lazily
     * built list serializer, because the two int fields use the fixed int serializer.
     */
    private static final g_2[] $childSerializers;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /**
     * Builds the list serializer for items from SavedWord's serializer; it is reached only through
     * the lazy value in slot 2.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ya.c_2(SavedWord.$serializer.INSTANCE, 0);
    }

    public static KSerializer itemsSerializer() {
        return _childSerializers$_anonymous_();
    }

    @n9.c_2
    public static final class $serializer implements b0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final wa.g_2 descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            // The element order fixes the indexes total 0, maxWords 1 and items 2, which
            // deserialize, childSerializers and write$Self all rely on; each element is marked
            // optional, so the input may leave it out.
            b1_2 serialDescriptor = new b1_2(
                    "com.dorrevo.app.feature.vocabulary.SavedWordResponse", INSTANCE, 3);
            serialDescriptor.l("total", true);
            serialDescriptor.l("maxWords", true);
            serialDescriptor.l("items", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public final wa.g_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            g_2[] lazyValueArr = SavedWordResponse.$childSerializers;
            Object[] results = new KSerializer[3];
            j0_2 intSerializer = j0_2.a;
            results[0] = intSerializer;
            results[1] = intSerializer;
            results[2] = lazyValueArr[2].getValue();
            return (KSerializer[]) results;
        }

        @Override
        public final SavedWordResponse deserialize(xa.d_2 decoder) {
            int beginStructure;
            s_2.e(decoder, "decoder");
            wa.g_2 descriptor2 = descriptor;
            b_2 beginStructureDecoder = decoder.c(descriptor2);
            g_2[] lazyValueArr = SavedWordResponse.$childSerializers;
            int totalValue = 0;
            int maxWordsValue = 0;
            // Bitmask of the fields actually read: 1 for total, 2 for maxWords, 4 for items; the
            // constructor uses it to pick defaults.
            int mark = 0;
            List itemsValue = null;
            boolean running = true;
            while (running) {
                // B yields the next element index, or -1 once the structure is exhausted; any
                // index other than 0, 1 or 2 throws n_2.
                beginStructure = beginStructureDecoder.B(descriptor2);
                if (beginStructure != -1) {
                    if (beginStructure != 0) {
                        if (beginStructure != 1) {
                            if (beginStructure != 2) {
                                throw new n_2(beginStructure);
                            }
                            itemsValue = (List) beginStructureDecoder.j(descriptor2, 2, (KSerializer) lazyValueArr[2].getValue(), itemsValue);
                            mark |= 4;
                        } else {
                            maxWordsValue = beginStructureDecoder.o(descriptor2, 1);
                            mark |= 2;
                        }
                    } else {
                        totalValue = beginStructureDecoder.o(descriptor2, 0);
                        mark |= 1;
                    }
                } else {
                    running = false;
                }
            }
            beginStructureDecoder.b(descriptor2);
            // Example: input holding only total 5 leaves mark at 1, which gives total 5, maxWords
            // 0 and items t_2.a.
            return new SavedWordResponse(mark, totalValue, maxWordsValue, itemsValue, null);
        }

        public final void serialize(xa.e_2 encoder, SavedWordResponse value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            wa.g_2 descriptor2 = descriptor;
            xa.c_2 beginStructureEncoder = encoder.c(descriptor2);
            SavedWordResponse.write$Self$app_storeRelease(value, beginStructureEncoder, descriptor2);
            beginStructureEncoder.b(descriptor2);
        }

        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            serialize(encoder, (SavedWordResponse) value);
        }
    }

    public static final class Companion {
        public Companion(j_2 marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() + n3.a_2.a(this.maxWords, Integer.hashCode(this.total) * 31, 31);
    }

    @Override
    public String toString() {
        int total = this.total;
        int maxWords = this.maxWords;
        return a0.s_2.p("SavedWordResponse(total=", total, ", maxWords=", maxWords, ", items=").append(this.items)
                .append(")").toString();
    }

    static {
        $stable = 8;
        g_2 lazy = d2.c_2.F(h_2.PUBLICATION, SavedWordResponse::itemsSerializer);
        $childSerializers = new g_2[]{null, null, lazy};
    }

    /**
     * Each field is chosen by its seen bit: a clear bit gives 0 or t_2.a whatever was passed in,
     * so the deserializer's placeholder zeros and null never reach the object; the last argument
     * is not used.
     */
    public SavedWordResponse(int seen, int total, int maxWords, List items, j1_2 marker) {
        if ((seen & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen & 2) == 0) {
            this.maxWords = 0;
        } else {
            this.maxWords = maxWords;
        }
        if ((seen & 4) == 0) {
            this.items = t_2.a;
            return;
        }
        this.items = items;
    }

    public static final void write$Self$app_storeRelease(SavedWordResponse self, xa.c_2 output, wa.g_2 serialDesc) {
        int total;
        int maxWords;
        g_2[] lazyValueArr = $childSerializers;
        // A field is written when output.i asks for all elements or when the field differs from
        // its default; e.g. maxWords 0 is normally skipped and is rebuilt as 0 on read, so the
        // round trip still holds.
        if (output.i(serialDesc) || self.total != 0) {
            total = self.total;
            ((y_2) output).v(0, total, serialDesc);
        }
        if (output.i(serialDesc) || self.maxWords != 0) {
            maxWords = self.maxWords;
            ((y_2) output).v(1, maxWords, serialDesc);
        }
        // The list is compared with the default by equality, so any list equal to t_2.a is also
        // left out.
        if (output.i(serialDesc) || !s_2.a(self.items, t_2.a)) {
            ((y_2) output).x(serialDesc, 2, (KSerializer) lazyValueArr[2].getValue(), self.items);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedWordResponse)) {
            return false;
        }
        SavedWordResponse other = (SavedWordResponse) obj;
        // Equality checks the same three fields that hashCode combines, so equal objects hash
        // alike.
        if (this.total != other.total) {
            return false;
        }
        if (this.maxWords != other.maxWords) {
            return false;
        }
        return s_2.a(this.items, other.items);
    }

    public final List<SavedWord> getItems() {
        return this.items;
    }

    public final int getTotal() {
        return this.total;
    }
}
