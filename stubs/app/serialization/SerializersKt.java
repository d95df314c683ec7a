// Stands for kotlinx.serialization.SerializersKt (made-up name app.serialization.SerializersKt; the minified build renamed its members): c(kClass) = serializerOrNull, the serializer as a kotlinx.serialization.a_2 (Box over the real one) or null.
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SerializersKt {
    private SerializersKt() {
    }

    public static kotlinx.serialization.a_2 c(ia.b_2 kClass) {
        KSerializer real = kotlinx.serialization.SerializersKt.serializerOrNull(kClass);
        return real == null ? null : new Box(real);
    }

    /** A real serializer as a kotlinx.serialization.a_2, every member forwarded. */
    public static final class Box implements kotlinx.serialization.a_2 {
        public final KSerializer real;

        public Box(KSerializer real) {
            this.real = real;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            real.serialize(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }
    }
}
