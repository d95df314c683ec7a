// Stands for kotlinx.serialization.encoding.CompositeDecoder (minified as xa.b_2): B = decodeElementIndex, m = decodeStringElement, o = decodeIntElement, E = decodeLongElement, v = decodeBooleanElement, j = decodeSerializableElement, n = decodeNullableSerializableElement, b = endStructure.
package xa;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface b_2 extends kotlinx.serialization.encoding.CompositeDecoder {
    default int B(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default String m(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default int o(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default long E(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default boolean v(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default <T> T j(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default <T> T n(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default void b(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
