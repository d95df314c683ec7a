/*
 * Holds one serializable set of game content: target strings, distractor strings, string pairs
 * held as inner lists, and PhonicsWordDto words. The nested $serializer encodes and decodes it
 * through kotlinx.serialization, taking each element's serializer from the static factories and
 * tracking which elements were read in a bit mask. targets, distractors and pairs are required;
 * words is optional, falls back to t_2.a when absent, and is written only when needed.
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
import ya.j1_2;
import ya.n1_2;
import ya.z0_2;

@Serializable
public final class GameDay {
    public static final int $stable = 8;
    public static final Companion Companion;
    private final List<String> targets;
    private final List<String> distractors;
    private final List<List<String>> pairs;
    private final List<PhonicsWordDto> words;
    /**
     * Element serializers in descriptor order 0 to 3 (targets, distractors, pairs, words);
     * write$Self, childSerializers and deserialize all index into this array, so its order must
     * match the names registered in the descriptor.
     */
    private static final g_2[] $childSerializers;

    static {
        Companion = new Companion(null);
        // Each entry wraps one of the four static factory methods and is read later through
        // getValue().
        $childSerializers = new g_2[]{c_2.F(h_2.PUBLICATION, GameDay::targetsSerializer), c_2.F(h_2.PUBLICATION, GameDay::distractorsSerializer), c_2.F(h_2.PUBLICATION, GameDay::pairsSerializer), c_2.F(h_2.PUBLICATION, GameDay::wordsSerializer)};
    }

    public final List<String> getTargets() {
        return this.targets;
    }

    public final List<String> getDistractors() {
        return this.distractors;
    }

    public final List<List<String>> getPairs() {
        return this.pairs;
    }

    public final List<PhonicsWordDto> getWords() {
        return this.words;
    }

    public String toString() {
        return "GameDay(targets=" + this.targets + ", distractors=" + this.distractors + ", pairs=" + this.pairs + ", words=" + this.words + ")";
    }

    public int hashCode() {
        int n = this.targets.hashCode();
        n = n * 31 + this.distractors.hashCode();
        n = n * 31 + this.pairs.hashCode();
        return n * 31 + this.words.hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameDay)) {
            return false;
        }
        GameDay gameDay = (GameDay)object;
        if (!s_2.a(this.targets, gameDay.targets)) {
            return false;
        }
        if (!s_2.a(this.distractors, gameDay.distractors)) {
            return false;
        }
        if (!s_2.a(this.pairs, gameDay.pairs)) {
            return false;
        }
        return s_2.a(this.words, gameDay.words);
    }

    /**
     * targets and distractors both use a list serializer over n1_2.a elements.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ya.c_2(n1_2.a, 0);
    }

    private static final KSerializer _childSerializers$_anonymous_$0() {
        return new ya.c_2(n1_2.a, 0);
    }

    /**
     * words uses a list serializer over PhonicsWordDto's own generated serializer.
     */
    private static final KSerializer _childSerializers$_anonymous_$2() {
        return new ya.c_2(PhonicsWordDto.$serializer.INSTANCE, 0);
    }

    public static final void write$Self$app_storeRelease(GameDay self, xa.c_2 output, wa.g_2 serialDesc) {
        g_2[] kSerializerArray = $childSerializers;
        y_2 encoder = (y_2)output;
        encoder.x(serialDesc, 0, (KSerializer)kSerializerArray[0].getValue(), self.targets);
        encoder.x(serialDesc, 1, (KSerializer)kSerializerArray[1].getValue(), self.distractors);
        encoder.x(serialDesc, 2, (KSerializer)kSerializerArray[2].getValue(), self.pairs);
        // words is written when encoder.i(serialDesc) is true or when it differs from t_2.a;
        // otherwise it is left out, and the decoding constructor restores t_2.a because bit 8
        // stays unset.
        if (encoder.i(serialDesc) || !s_2.a(self.words, t_2.a)) {
            encoder.x(serialDesc, 3, (KSerializer)kSerializerArray[3].getValue(), self.words);
        }
    }

    /**
     * pairs nests the same list serializer twice, so each pair is itself a list of strings with no
     * length enforced here.
     */
    private static final KSerializer _childSerializers$_anonymous_$1() {
        return new ya.c_2(new ya.c_2(n1_2.a, 0), 0);
    }

    public static KSerializer wordsSerializer() {
        return _childSerializers$_anonymous_$2();
    }

    public static KSerializer targetsSerializer() {
        return _childSerializers$_anonymous_();
    }

    public static KSerializer distractorsSerializer() {
        return _childSerializers$_anonymous_$0();
    }

    public static KSerializer pairsSerializer() {
        return _childSerializers$_anonymous_$1();
    }

    /**
     * Decoding constructor: n is the mask of elements read, with bit 1 for targets, 2 for
     * distractors, 4 for pairs and 8 for words.
     */
    public GameDay(int n, List list, List list2, List list3, List list4, j1_2 serializationConstructorMarker) {
        // All of bits 1, 2 and 4 must be set; for example mask 5 (pairs missing) gives 7 != 5, so
        // z0_2.j is called and the throw null after it means the constructor never finishes
        // normally.
        if (7 != (n & 7)) {
            z0_2.j(n, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targets = list;
        this.distractors = list2;
        this.pairs = list3;
        // Mask 7 leaves bit 8 clear and words gets t_2.a; mask 15 keeps the decoded list4.
        if ((n & 8) == 0) {
            this.words = t_2.a;
        } else {
            this.words = list4;
        }
    }

    @n9.c_2
    public static final class $serializer
    implements b0_2 {
        public static final $serializer INSTANCE;
        private static final wa.g_2 descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            // Registers the four element names in the same order as $childSerializers; only words
            // is registered with true, the one element the constructor can default.
            b1_2 pluginGeneratedSerialDescriptor = new b1_2("com.dorrevo.app.tu.games.GameDay", serializer, 4);
            pluginGeneratedSerialDescriptor.l("targets", false);
            pluginGeneratedSerialDescriptor.l("distractors", false);
            pluginGeneratedSerialDescriptor.l("pairs", false);
            pluginGeneratedSerialDescriptor.l("words", true);
            descriptor = pluginGeneratedSerialDescriptor;
            INSTANCE = serializer;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            g_2[] arrkSerializer = GameDay.$childSerializers;
            return new KSerializer[]{(KSerializer)arrkSerializer[0].getValue(), (KSerializer)arrkSerializer[1].getValue(), (KSerializer)arrkSerializer[2].getValue(), (KSerializer)arrkSerializer[3].getValue()};
        }

        @Override
        public GameDay deserialize(d_2 decoder) {
            s_2.e(decoder, "decoder");
            wa.g_2 descriptor2 = this.getDescriptor();
            xa.b_2 inputStream$iv = decoder.c(descriptor2);
            g_2[] $childSerializers = GameDay.$childSerializers;
            List list4 = null;
            List list5 = null;
            List list6 = null;
            List list7 = null;
            int elemIndex$iv = 0;
            // n2 stays 1 until the decoder reports index -1, which ends the loop.
            int n2 = 1;
            while (n2 != 0) {
                int index = inputStream$iv.B(descriptor2);
                switch (index) {
                    case -1: {
                        n2 = 0;
                        break;
                    }
                    case 0: {
                        // The previously decoded value is passed back in, and each case ORs its
                        // bit into the mask, so a repeated element is decoded again and its bit
                        // simply stays set.
                        list4 = (List)inputStream$iv.j(descriptor2, 0, (KSerializer)$childSerializers[0].getValue(), list4);
                        elemIndex$iv |= 1;
                        break;
                    }
                    case 1: {
                        list5 = (List)inputStream$iv.j(descriptor2, 1, (KSerializer)$childSerializers[1].getValue(), list5);
                        elemIndex$iv |= 2;
                        break;
                    }
                    case 2: {
                        list6 = (List)inputStream$iv.j(descriptor2, 2, (KSerializer)$childSerializers[2].getValue(), list6);
                        elemIndex$iv |= 4;
                        break;
                    }
                    case 3: {
                        list7 = (List)inputStream$iv.j(descriptor2, 3, (KSerializer)$childSerializers[3].getValue(), list7);
                        elemIndex$iv |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 stops decoding with n_2 carrying that index.
                        throw new n_2(index);
                    }
                }
            }
            inputStream$iv.b(descriptor2);
            // The mask lets the constructor check the required elements and decide whether words
            // takes its default.
            return new GameDay(elemIndex$iv, list4, list5, list6, list7, null);
        }

        @Override
        public wa.g_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        /**
         * Opens a composite encoder for the descriptor, lets write$Self emit the elements, then
         * closes it with b.
         */
        public void serialize(xa.e_2 encoder, GameDay value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            wa.g_2 serialDescriptor = this.getDescriptor();
            xa.c_2 compositeEncoder = encoder.c(serialDescriptor);
            GameDay.write$Self$app_storeRelease(value, compositeEncoder, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(xa.e_2 encoder, Object value) {
            serialize(encoder, (GameDay)value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single generated $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(j_2 defaultConstructorMarker) {
            this();
        }
    }

}
