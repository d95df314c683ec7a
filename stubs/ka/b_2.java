// Stands for kotlin.text.Charsets (minified as ka.b_2): a = UTF_8.
package ka;

import java.nio.charset.Charset;

public final class b_2 {
    private b_2() {
    }

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
