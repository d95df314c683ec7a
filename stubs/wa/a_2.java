// Stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (minified as wa.a_2): a holder of a real builder; b = elementNames, static a(builder, name, descriptor) = element(name, descriptor).
package wa;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    public final List<String> b;
    private final ClassSerialDescriptorBuilder real;

    public a_2(String serialName) {
        real = new ClassSerialDescriptorBuilder(serialName);
        b = real.getElementNames$kotlinx_serialization_core();
    }

    public static void a(a_2 builder, String elementName, SerialDescriptor descriptor) {
        builder.real.element(elementName, descriptor, Collections.emptyList(), false);
    }

    /** The real builder this value stands for. */
    public ClassSerialDescriptorBuilder builder() {
        return real;
    }
}
