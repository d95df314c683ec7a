// Stands for kotlinx.serialization.internal.HashMapSerializer / LinkedHashMapSerializer merged (minified as ya.d0_2): <init>(key, value, kind) with kind 0 = HashMap, 1 = LinkedHashMap.
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d0_2 implements KSerializer<Object> {
    private final KSerializer real;

    public d0_2(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        switch (kind) {
            case 0:
                real = new HashMapSerializer(keySerializer, valueSerializer);
                break;
            case 1:
                real = new LinkedHashMapSerializer(keySerializer, valueSerializer);
                break;
            // A kind other than 0 or 1 throws; the library's HashMapSerializer and
            // LinkedHashMapSerializer are separate classes with no kind argument.
            default:
                throw new IllegalArgumentException("Unknown map serializer kind " + kind);
        }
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
