// Stands for kotlinx.serialization.internal.BooleanSerializer (minified as ya.f_2): a = INSTANCE; hands each call to the real BooleanSerializer.
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

public class f_2 implements KSerializer<Boolean> {
    public static final f_2 a = new f_2();

    /**
     * Protected, so more instances can exist, unlike the library's BooleanSerializer object, whose
     * only instance is INSTANCE.
     */
    protected f_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Boolean value) {
        BooleanSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder);
    }
}
