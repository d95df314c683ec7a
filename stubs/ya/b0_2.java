// Stands for kotlinx.serialization.internal.GeneratedSerializer (minified as ya.b0_2): bridges the real serialize/deserialize to the Java ones that take the stub Encoder/Decoder types (raw use: value Object, xa.e_2, xa.d_2).
package ya;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface b0_2<T, D extends xa.d_2, E extends xa.e_2> extends GeneratedSerializer<T> {
    T deserialize(D decoder);

    void serialize(E encoder, T value);

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return deserialize((D) xa.DecoderWrapper.wrap(decoder));
    }

    @Override
    @SuppressWarnings("unchecked")
    default void serialize(Encoder encoder, T value) {
        serialize((E) ab.y_2.wrap(encoder), value);
    }
}
