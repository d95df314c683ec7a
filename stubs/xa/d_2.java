// Stands for kotlinx.serialization.encoding.Decoder (minified as xa.d_2): c = beginStructure; beginStructure hands back the xa.DecoderWrapper.
package xa;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface d_2 extends kotlinx.serialization.encoding.Decoder {
    @Override
    DecoderWrapper beginStructure(SerialDescriptor descriptor);

    default DecoderWrapper c(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}
