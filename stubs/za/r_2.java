// Stands for kotlinx.serialization.json.JsonNullSerializer (minified as za.r_2): b = descriptor.
package za;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class r_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private r_2() {
    }
}
