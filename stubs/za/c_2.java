// Stands for kotlinx.serialization.json.Json (minified as za.c_2): a wrapper around a real Json; a = configuration, b(string, deserializer) = decodeFromString, c = encodeToString, a(deserializer, element) = decodeFromJsonElement; also the readable aliases' decodeFromString(string, deserializer) and parseElement = parseToJsonElement.
package za;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

public final class c_2 implements za.Json, jsonformat.JsonCodec, jsonkit.JsonCodec, converter.JsonCodec {
    public final h_2 a;
    private final Json real;

    public c_2(Json real) {
        this.real = real;
        // Unlike the library's configuration getters, h_2 keeps the configuration private, so a
        // exposes no settings.
        this.a = new h_2(real.getConfiguration());
    }

    @Override
    public SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }

    @Override
    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return real.encodeToString(serializer, value);
    }

    @Override
    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        return real.decodeFromString(deserializer, string);
    }

    /**
     * Takes the string first, unlike the library's decodeFromString, and swaps the arguments
     * before delegating.
     */
    @Override
    public <T> T decodeFromString(String string, DeserializationStrategy<? extends T> deserializer) {
        return real.decodeFromString(deserializer, string);
    }

    @Override
    public <T> T b(String string, DeserializationStrategy<? extends T> deserializer) {
        return real.decodeFromString(deserializer, string);
    }

    @Override
    public <T> String c(SerializationStrategy<? super T> serializer, T value) {
        return real.encodeToString(serializer, value);
    }

    public <T> T a(DeserializationStrategy<? extends T> deserializer, JsonElement element) {
        return real.decodeFromJsonElement(deserializer, element);
    }

    @Override
    public JsonElement parseElement(String string) {
        return real.parseToJsonElement(string);
    }
}
