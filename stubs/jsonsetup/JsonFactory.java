// Stands for kotlinx.serialization.json.JsonKt (alias of jsondsl.JsonFactory): create.
package jsonsetup;

public final class JsonFactory extends jsondsl.JsonFactory {
    private JsonFactory() {
    }
}
