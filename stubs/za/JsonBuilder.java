// Stands for kotlinx.serialization.json.JsonBuilder (alias of za.f_2): c, ignoreUnknownKeys.
package za;

public class JsonBuilder extends f_2 {
    protected JsonBuilder(kotlinx.serialization.json.JsonBuilder real) {
        super(real);
    }
}
