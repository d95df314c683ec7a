// Stands for kotlinx.serialization.json.internal.JsonException with kotlinx.serialization.UnknownFieldException merged in (minified as ab.n_2): <init>(message), <init>(index) = UnknownFieldException(index).
package ab;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.internal.JsonException;

public class n_2 extends JsonException {
    public n_2(String message) {
        super(message);
    }

    public n_2(int index) {
        super(new UnknownFieldException(index).getMessage());
    }
}
