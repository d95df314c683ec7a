/*
 * Carries a lesson id and an optional variant for adding a lesson to a playlist, with a
 * kotlinx.serialization serializer in the nested $serializer. Decoding collects fields into a bit
 * mask, 1 for lessonId and 2 for variant, and passes it to the mask constructor. That constructor
 * rejects input without lessonId and sets a missing variant to null. Encoding goes through
 * write$Self, which always writes lessonId and writes variant only when it is non-null or
 * encoder.i returns true. equals, hashCode and toString all use both fields.
 */
package com.dorrevo.app.feature.playlist;

import ab.n_2;
import ab.y_2;

import ca.j_2;
import ca.s_2;

import app.dispatch.StringBuilders;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import wa.g_2;

import xa.b_2;
import xa.c_2;
import xa.d_2;
import xa.e_2;

import ya.b0_2;
import ya.b1_2;
import ya.j1_2;
import ya.n1_2;
import ya.z0_2;

/** 加入播放列表的请求体。 */
@Serializable
public final class PlaylistAddRequest {
    public static final Companion Companion = new Companion(null);

    private final String lessonId;
    private final String variant;

    /**
     * Mask constructor called by deserialize, where i records which fields were read.
     */
    public PlaylistAddRequest(int i, String lessonId, String variant, j1_2 serializationConstructorMarker) {
        // lessonId is required. With mask 0 or 2, z0_2.j receives the mask, the required mask 1
        // and the descriptor. The throw null after it still ends construction with an exception if
        // that call returns.
        if (1 != (i & 1)) {
            z0_2.j(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lessonId = lessonId;
        // variant is optional. Mask 1 alone, as from input holding only lessonId, leaves variant
        // null.
        if ((i & 2) == 0) {
            this.variant = null;
        } else {
            this.variant = variant;
        }
    }

    @n9.c_2
    public static final class $serializer implements b0_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final g_2 descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z0_2.b;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor holds two elements in index order, 0 for lessonId and 1 for variant.
            // deserialize, write$Self and childSerializers all rely on this order.
            b1_2 pluginGeneratedSerialDescriptor = new b1_2("com.dorrevo.app.feature.playlist.PlaylistAddRequest", serializer, 2);
            pluginGeneratedSerialDescriptor.l("lessonId", false);
            // Only variant is flagged true, matching the one field the constructor allows to be
            // absent.
            pluginGeneratedSerialDescriptor.l("variant", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public g_2 getDescriptor() {
            return descriptor;
        }

        public void serialize(e_2 encoder, PlaylistAddRequest value) {
            s_2.e(encoder, "encoder");
            s_2.e(value, "value");
            g_2 serialDescriptor = descriptor;
            // write$Self runs between encoder.c and output.b, so all fields are written inside
            // that pair of calls.
            c_2 output = encoder.c(serialDescriptor);
            PlaylistAddRequest.write$Self$app_storeRelease(value, output, serialDescriptor);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(e_2 encoder, Object value) {
            // Untyped bridge: it casts and delegates, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (PlaylistAddRequest) value);
        }

        @Override
        public PlaylistAddRequest deserialize(d_2 decoder) {
            s_2.e(decoder, "decoder");
            g_2 serialDescriptor = descriptor;
            b_2 input = decoder.c(serialDescriptor);
            boolean reading = true;
            int i = 0;
            String lessonId = null;
            String variant = null;
            while (reading) {
                // Indices come from input.B until it returns -1. Each known index ORs its bit into
                // i, so a repeated field keeps its last value and its bit stays set.
                int index = input.B(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    lessonId = input.m(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 aborts decoding with n_2 carrying that
                        // index.
                        throw new n_2(index);
                    }
                    // variant goes through input.n with n1_2.a and its current value, whereas
                    // lessonId uses input.m.
                    variant = (String) input.n(serialDescriptor, 1, n1_2.a, variant);
                    i |= 2;
                }
            }
            // input.b runs after the loop and before construction, so a missing lessonId is only
            // detected once the whole input has been read.
            input.b(serialDescriptor);
            return new PlaylistAddRequest(i, lessonId, variant, (j1_2) null);
        }

        @Override
        public KSerializer[] childSerializers() {
            n1_2 stringSerializer = n1_2.a;
            // The order matches the indices: a plain string for lessonId and a nullable string for
            // variant.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class Companion {
        public Companion(j_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<PlaylistAddRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final void write$Self$app_storeRelease(PlaylistAddRequest self, c_2 output, g_2 serialDesc) {
        y_2 encoder = (y_2) output;
        encoder.y(serialDesc, 0, self.lessonId);
        // A non-null variant is always written. A null one is skipped unless encoder.i returns
        // true, so by default the output holds only lessonId.
        if (encoder.i(serialDesc) || self.variant != null) {
            encoder.n(serialDesc, 1, n1_2.a, self.variant);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistAddRequest)) {
            return false;
        }
        PlaylistAddRequest playlistAddRequest = (PlaylistAddRequest) obj;
        if (!s_2.a(this.lessonId, playlistAddRequest.lessonId)) {
            return false;
        }
        if (!s_2.a(this.variant, playlistAddRequest.variant)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a lessonId hash h with a null variant gives 31 * h; a non-null variant adds its
        // own hash.
        int result = this.lessonId.hashCode() * 31;
        String variant = this.variant;
        return result + (variant == null ? 0 : variant.hashCode());
    }

    public String toString() {
        return StringBuilders.concat("PlaylistAddRequest(lessonId=", this.lessonId, ", variant=", this.variant, ")");
    }
}
