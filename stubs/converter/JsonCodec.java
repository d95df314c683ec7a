// Stands for kotlinx.serialization.json.Json (alias of za.c_2, which implements it), the format handed to the Retrofit converter.
package converter;

import kotlinx.serialization.StringFormat;

public interface JsonCodec extends StringFormat {
}
