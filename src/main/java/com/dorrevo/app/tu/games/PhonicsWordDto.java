/*
 * Carries a phonics word in serializable form with the same six fields as PhonicsWord: word is
 * required, and cn, pos and the three lists fall back to defaults when absent. The nested
 * $serializer reads fields by index into locals plus a presence bitmask, then hands both to the
 * mask constructor, which applies the defaults. Writing goes through write$Self, which skips
 * optional fields still at their defaults unless encoder.i returns true. The list fields share
 * serializers kept lazily in $childSerializers, indexed by field position, so reading and writing
 * use the same ones.
 */
package com.dorrevo.app.tu.games;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;

import d2.c_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import n9.g_2;
import n9.h_2;

import o9.t_2;

import xa.d_2;

import ya.b0_2;
import ya.b1_2;
import ya.j0_2;
import ya.j1_2;
import ya.n1_2;
import ya.z0_2;

@Serializable
public final class PhonicsWordDto {
    public static final int $stable = 8;
    private final String word;
    private final String cn;
    private final String pos;
    private final List<String> graphemes;
    private final List<String> ipa;
    private final List<Integer> letterMap;
    /**
     * Slots follow field indices 0 to 5; the three String slots stay null because childSerializers
     * and deserialize use n1_2.a directly for those fields, while slots 3 to 5 hold the lazy
     * holders built in the static initializer.
     */
    private static final g_2[] $childSerializers;
    public static final Companion Companion;

    static {
        h_2 mode = h_2.PUBLICATION;
        // Each lazy holder wraps a method reference to one of the public serializer methods below,
        // so the list serializers are created only when first read through getValue.
        $childSerializers = new g_2[]{null, null, null, c_2.F(mode, PhonicsWordDto::graphemesSerializer), c_2.F(mode, PhonicsWordDto::ipaSerializer), c_2.F(mode, PhonicsWordDto::letterMapSerializer)};
        Companion = new Companion(null);
    }

    // Each bit in the mask tells whether the matching field was present in the input.
    public PhonicsWordDto(int seen, String word, String cn, String pos, List graphemes, List ipa, List letterMap, j1_2 marker) {
        // Bit 1 marks word, the one field with no default; when it is unset, z0_2.j is called with
        // the mask, the required bits and the descriptor, and the following throw null raises a
        // NullPointerException if that call ever returns.
        if (1 != (seen & 1)) {
            z0_2.j(seen, 1, PhonicsWordDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.word = word;
        // Unlike the PhonicsWord mask, a set bit here means the value was present and is kept; a
        // clear bit brings in the default, empty string for cn and pos and t_2.a for the lists.
        // For instance seen = 5 (bits 1 and 4) keeps word and pos and defaults the other four.
        if ((seen & 2) == 0) {
            this.cn = "";
        } else {
            this.cn = cn;
        }
        if ((seen & 4) == 0) {
            this.pos = "";
        } else {
            this.pos = pos;
        }
        this.graphemes = (seen & 8) == 0 ? t_2.a : graphemes;
        this.ipa = (seen & 0x10) == 0 ? t_2.a : ipa;
        this.letterMap = (seen & 0x20) == 0 ? t_2.a : letterMap;
    }

    /**
     * graphemes and ipa get the same construction around n1_2.a, while letterMap uses j0_2.a,
     * matching its List<Integer> type against the List<String> fields.
     */
    private static final KSerializer graphemesSerializer$lambda$0() {
        return new ya.c_2(n1_2.a, 0);
    }

    private static final KSerializer ipaSerializer$lambda$1() {
        return new ya.c_2(n1_2.a, 0);
    }

    private static final KSerializer letterMapSerializer$lambda$2() {
        return new ya.c_2(j0_2.a, 0);
    }

    public final String getCn() {
        return this.cn;
    }

    public final List<String> getGraphemes() {
        return this.graphemes;
    }

    public final List<String> getIpa() {
        return this.ipa;
    }

    public final List<Integer> getLetterMap() {
        return this.letterMap;
    }

    public final String getPos() {
        return this.pos;
    }

    public final String getWord() {
        return this.word;
    }

    /**
     * These are the methods the static initializer wraps; each call builds a new serializer, so
     * code that wants the shared one reads $childSerializers instead.
     */
    public static KSerializer graphemesSerializer() {
        return PhonicsWordDto.graphemesSerializer$lambda$0();
    }

    public static KSerializer letterMapSerializer() {
        return PhonicsWordDto.letterMapSerializer$lambda$2();
    }

    public static KSerializer ipaSerializer() {
        return PhonicsWordDto.ipaSerializer$lambda$1();
    }

    // Writes optional fields only when they differ from their defaults or the format asks for defaults.
    public static final void write$Self$app_storeRelease(PhonicsWordDto phonicsWordDto, xa.c_2 output, wa.g_2 serialDescriptor) {
        g_2[] lazyValueArray = $childSerializers;
        String word = phonicsWordDto.word;
        y_2 encoder = (y_2) output;
        // word at index 0 is written unconditionally, since it has no default to fall back on.
        encoder.y(serialDescriptor, 0, word);
        // Each optional field checks encoder.i before comparing with its default, so a cn of "" is
        // left out unless encoder.i returns true.
        if (encoder.i(serialDescriptor) || !s_2.a(phonicsWordDto.cn, "")) {
            encoder.y(serialDescriptor, 1, phonicsWordDto.cn);
        }
        if (encoder.i(serialDescriptor) || !s_2.a(phonicsWordDto.pos, "")) {
            encoder.y(serialDescriptor, 2, phonicsWordDto.pos);
        }
        boolean encodeDefaults = encoder.i(serialDescriptor);
        t_2 empty = t_2.a;
        // The lists are compared with t_2.a through s_2.a and written with the serializers in
        // slots 3 to 5, the same ones deserialize reads with, so written and read list forms
        // agree.
        if (encodeDefaults || !s_2.a(phonicsWordDto.graphemes, empty)) {
            encoder.x(serialDescriptor, 3, (KSerializer) lazyValueArray[3].getValue(), phonicsWordDto.graphemes);
        }
        if (encoder.i(serialDescriptor) || !s_2.a(phonicsWordDto.ipa, empty)) {
            encoder.x(serialDescriptor, 4, (KSerializer) lazyValueArray[4].getValue(), phonicsWordDto.ipa);
        }
        if (encoder.i(serialDescriptor) || !s_2.a(phonicsWordDto.letterMap, empty)) {
            encoder.x(serialDescriptor, 5, (KSerializer) lazyValueArray[5].getValue(), phonicsWordDto.letterMap);
        }
    }

    /**
     * Same fold as PhonicsWord.hashCode over the same six values, so a DTO and a PhonicsWord
     * holding equal values hash alike, although equals never matches across the two classes.
     */
    public int hashCode() {
        int result = this.word.hashCode() * 31;
        result = (result + this.cn.hashCode()) * 31;
        result = (result + this.pos.hashCode()) * 31;
        result = (result + this.graphemes.hashCode()) * 31;
        result = (result + this.ipa.hashCode()) * 31;
        return this.letterMap.hashCode() + result;
    }

    /**
     * Prints all six fields in declaration order, defaults included.
     */
    public String toString() {
        String word = this.word;
        String cn = this.cn;
        String pos = this.pos;
        List<String> graphemes = this.graphemes;
        List<String> ipa = this.ipa;
        List<Integer> letterMap = this.letterMap;
        StringBuilder stringBuilder = new StringBuilder("PhonicsWordDto(word=");
        stringBuilder.append(word);
        stringBuilder.append(", cn=");
        stringBuilder.append(cn);
        stringBuilder.append(", pos=");
        stringBuilder.append(pos);
        stringBuilder.append(", graphemes=");
        stringBuilder.append(graphemes);
        stringBuilder.append(", ipa=");
        stringBuilder.append(ipa);
        stringBuilder.append(", letterMap=");
        stringBuilder.append(letterMap);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Compares all six fields with s_2.a; only another PhonicsWordDto can be equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhonicsWordDto)) {
            return false;
        }
        PhonicsWordDto other = (PhonicsWordDto) object;
        if (!s_2.a(this.word, other.word)) return false;
        if (!s_2.a(this.cn, other.cn)) return false;
        if (!s_2.a(this.pos, other.pos)) return false;
        if (!s_2.a(this.graphemes, other.graphemes)) return false;
        if (!s_2.a(this.ipa, other.ipa)) return false;
        if (!s_2.a(this.letterMap, other.letterMap)) return false;
        return true;
    }

    /**
     * Single shared serializer that Companion.serializer hands out; its descriptor lists the six
     * fields in index order, and that order fixes the indices used by deserialize, write$Self,
     * childSerializers and the seen bits.
     */
    @n9.c_2
    public static final class $serializer
    implements b0_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final wa.g_2 descriptor;

        static {
            $stable = 8;
            // The count 6 matches the six l calls below and the six-slot arrays in
            // childSerializers and $childSerializers; word is flagged false and the five defaulted
            // fields true.
            b1_2 pluginDescriptor = new b1_2("com.dorrevo.app.tu.games.PhonicsWordDto", INSTANCE, 6);
            pluginDescriptor.l("word", false);
            pluginDescriptor.l("cn", true);
            pluginDescriptor.l("pos", true);
            pluginDescriptor.l("graphemes", true);
            pluginDescriptor.l("ipa", true);
            pluginDescriptor.l("letterMap", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g_2[] lazyValueArray = PhonicsWordDto.$childSerializers;
            Object[] serializers = new KSerializer[6];
            n1_2 stringSerializer = n1_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = lazyValueArray[3].getValue();
            serializers[4] = lazyValueArray[4].getValue();
            serializers[5] = lazyValueArray[5].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final PhonicsWordDto deserialize(d_2 decoder) {
            s_2.e(decoder, "decoder");
            wa.g_2 serialDescriptor = $serializer.descriptor;
            xa.b_2 input = decoder.c(serialDescriptor);
            g_2[] lazyValueArray = PhonicsWordDto.$childSerializers;
            int seen = 0;
            String word = null;
            String cn = null;
            String pos = null;
            List graphemes = null;
            List ipa = null;
            List letterMap = null;
            boolean reading = true;
            while (reading) {
                int index = input.B(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        word = input.m(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        cn = input.m(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        pos = input.m(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The current local is passed back into input.j on each decode, so it is
                        // null the first time the field appears.
                        graphemes = (List) input.j(serialDescriptor, 3, (KSerializer) lazyValueArray[3].getValue(), graphemes);
                        seen |= 8;
                        continue;
                    case 4:
                        ipa = (List) input.j(serialDescriptor, 4, (KSerializer) lazyValueArray[4].getValue(), ipa);
                        seen |= 0x10;
                        continue;
                    case 5:
                        letterMap = (List) input.j(serialDescriptor, 5, (KSerializer) lazyValueArray[5].getValue(), letterMap);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new n_2(index);
                }
            }
            // input.b is called with the descriptor after the loop and before the constructor
            // runs, so a missing word is detected only after this call.
            input.b(serialDescriptor);
            return new PhonicsWordDto(seen, word, cn, pos, graphemes, ipa, letterMap, null);
        }

        @Override
        public final wa.g_2 getDescriptor() {
            return descriptor;
        }

        /**
         * Checks both arguments with s_2.e, calls encoder.c with the descriptor, writes through
         * write$Self into the returned output, then calls output.b with the same descriptor.
         */
        public final void serialize(xa.e_2 encoder, PhonicsWordDto phonicsWordDto) {
            s_2.e(encoder, "encoder");
            s_2.e(phonicsWordDto, "value");
            wa.g_2 serialDescriptor = $serializer.descriptor;
            xa.c_2 output = encoder.c(serialDescriptor);
            PhonicsWordDto.write$Self$app_storeRelease(phonicsWordDto, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            serialize(encoder, (PhonicsWordDto) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The j_2 argument is ignored; serializer() always returns the same $serializer.INSTANCE.
         */
        public Companion(j_2 marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
