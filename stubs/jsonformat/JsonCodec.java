// Stands for kotlinx.serialization.json.Json (alias of za.c_2, which implements it): decodeFromString(string, deserializer), encodeToString.
package jsonformat;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.StringFormat;

public interface JsonCodec extends StringFormat {
    <T> T decodeFromString(String string, DeserializationStrategy<? extends T> deserializer);
}
