// Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt: buildDescriptor = buildSerialDescriptor(serialName, kind, typeParameters) with the empty builder.
package builders;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static SerialDescriptor buildDescriptor(String serialName, wa.j_2 kind, SerialDescriptor[] typeParameters) {
        // The builder adds nothing, so the descriptor has no elements.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind.kind(), typeParameters, builder -> Unit.INSTANCE);
    }
}
