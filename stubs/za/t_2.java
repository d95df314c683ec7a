// Stands for kotlinx.serialization.json.JsonObjectSerializer (minified as za.t_2): b = descriptor.
package za;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class t_2 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();

    private t_2() {
    }
}
