// Stands for kotlinx.serialization.json.Json (alias of za.c_2, which implements it): b = decodeFromString(string, deserializer), c = encodeToString.
package za;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;

public interface Json extends StringFormat {
    <T> T b(String string, DeserializationStrategy<? extends T> deserializer);

    <T> String c(SerializationStrategy<? super T> serializer, T value);
}
