// Stands for retrofit2.converter.kotlinx.serialization.Serializer.FromString (minified as u7.b_2): <init>(format)
package u7;

import kotlinx.serialization.StringFormat;
import retrofit2.converter.kotlinx.serialization.Serializer;

public final class b_2 {
    public final Serializer.FromString real;

    public b_2(StringFormat format) {
        this.real = new Serializer.FromString(format);
    }
}
