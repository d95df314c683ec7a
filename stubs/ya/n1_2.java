// Stands for kotlinx.serialization.internal.StringSerializer (minified as ya.n1_2): a = INSTANCE; hands each call to the real StringSerializer.
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public class n1_2 implements KSerializer<String> {
    public static final n1_2 a = new n1_2();

    /**
     * Protected so ya.StringSerializer can subclass it, making a second instance, unlike the
     * library's single StringSerializer object.
     */
    protected n1_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }
}
