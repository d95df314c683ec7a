// Stands for kotlinx.serialization.json.JsonElementKt (minified as za.j_2): f = getJsonPrimitive, d = getIntOrNull.
package za;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class j_2 {
    private j_2() {
    }

    public static JsonPrimitive f(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static Integer d(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }
}
