// Stands for kotlinx.serialization.internal.LongSerializer (minified as ya.o0_2): a = INSTANCE; hands each call to the real LongSerializer.
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

public class o0_2 implements KSerializer<Long> {
    public static final o0_2 a = new o0_2();

    /**
     * Protected so ya.LongSerializer can subclass it, making a second instance, unlike the
     * library's single LongSerializer object.
     */
    protected o0_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        LongSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder);
    }
}
