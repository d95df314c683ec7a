// Stands for kotlinx.serialization.internal.IntSerializer (minified as ya.j0_2): a = INSTANCE; hands each call to the real IntSerializer.
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

public class j0_2 implements KSerializer<Integer> {
    public static final j0_2 a = new j0_2();

    /**
     * Protected, so more instances can exist, unlike the library's IntSerializer object, whose
     * only instance is INSTANCE.
     */
    protected j0_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        IntSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }
}
