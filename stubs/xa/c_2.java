// Stands for kotlinx.serialization.encoding.CompositeEncoder (minified as xa.c_2): i = shouldEncodeElementDefault, n = encodeNullableSerializableElement, b = endStructure; also the one-argument shouldEncodeElementDefault/shouldEncodeDefaults and encodeIntElement(index, value, descriptor) of the readable aliases.
package xa;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface c_2 extends kotlinx.serialization.encoding.CompositeEncoder {
    // The minified member lost the index argument; StreamingJsonEncoder ignores it (encodeDefaults).
    default boolean i(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default <T> void n(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void b(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
