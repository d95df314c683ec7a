// Stands for kotlinx.serialization.json.JsonBuilder (alias of za.f_2): ignoreUnknownKeys. The builder jsondsl.JsonFactory makes is of this class, so it passes as every JsonBuilder stand-in.
package jsonformat;

public final class JsonBuilder extends za.JsonBuilder {
    public JsonBuilder(kotlinx.serialization.json.JsonBuilder real) {
        super(real);
    }
}
