// Stands for kotlinx.serialization.json.JsonKt: create = Json(from = Json.Default, builderAction), the action getting a stand-in builder whose fields are copied to the real one.
package jsondsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import jsonformat.JsonBuilder;

public class JsonFactory {
    protected JsonFactory() {
    }

    public static za.c_2 create(Function1<? super JsonBuilder, Unit> builderAction) {
        return new za.c_2(JsonKt.Json(Json.Default, real -> {
            JsonBuilder builder = new JsonBuilder(real);
            builderAction.invoke(builder);
            builder.applyTo(real);
            return Unit.INSTANCE;
        }));
    }
}
