// Stands for kotlinx.serialization.internal.ArrayListSerializer / HashSetSerializer / LinkedHashSetSerializer merged (minified as ya.c_2): <init>(element, kind) with kind 0 = ArrayList, 1 = HashSet, 2 = LinkedHashSet; c = descriptor.
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 implements KSerializer<Object> {
    private final KSerializer real;
    public final b_2 c;

    public c_2(KSerializer element, int kind) {
        switch (kind) {
            case 0:
                real = new ArrayListSerializer(element);
                break;
            case 1:
                real = new HashSetSerializer(element);
                break;
            case 2:
                real = new LinkedHashSetSerializer(element);
                break;
            default:
                // A kind other than 0, 1 or 2 throws here; the library has separate list and set
                // serializer classes, none of which takes a kind argument.
                throw new IllegalArgumentException("Unknown collection serializer kind " + kind);
        }
        c = new b_2(real.getDescriptor());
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
