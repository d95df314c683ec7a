// Stands for kotlinx.serialization.encoding.Encoder (minified as xa.e_2): c = beginStructure; beginStructure hands back the ab.y_2 wrapper.
package xa;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e_2 extends kotlinx.serialization.encoding.Encoder {
    @Override
    ab.y_2 beginStructure(SerialDescriptor descriptor);

    default ab.y_2 c(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}
