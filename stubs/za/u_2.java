// Stands for kotlinx.serialization.json.JsonPrimitiveSerializer (minified as za.u_2): b = descriptor.
package za;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class u_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private u_2() {
    }
}
