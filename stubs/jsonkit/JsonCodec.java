// Stands for kotlinx.serialization.json.Json (alias of za.c_2, which implements it): Default, decodeFromString(string, deserializer), parseElement = parseToJsonElement.
package jsonkit;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonCodec extends StringFormat {
    JsonCodec Default = new za.c_2(Json.Default);

    <T> T decodeFromString(String string, DeserializationStrategy<? extends T> deserializer);

    JsonElement parseElement(String string);
}
