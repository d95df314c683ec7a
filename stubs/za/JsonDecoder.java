// Stands for kotlinx.serialization.json.JsonDecoder (readable name in za): k = decodeJsonElement, t = getJson (as the za.c_2 wrapper).
package za;

import kotlinx.serialization.json.JsonElement;

public interface JsonDecoder extends kotlinx.serialization.json.JsonDecoder {
    default JsonElement k() {
        return decodeJsonElement();
    }

    default c_2 t() {
        return new c_2(getJson());
    }
}
