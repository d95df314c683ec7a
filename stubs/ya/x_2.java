// Stands for kotlinx.serialization.internal.EnumSerializer (minified as ya.x_2): a = values; hands each call to a real EnumSerializer.
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

public final class x_2<T extends Enum<T>> implements KSerializer<T> {
    /**
     * Public here, whereas the library's EnumSerializer keeps its values array private.
     */
    public final Enum[] a;
    private final EnumSerializer<T> real;

    public x_2(String serialName, T[] values) {
        a = values;
        real = new EnumSerializer<>(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        real.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
