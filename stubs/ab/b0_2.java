// Stands for kotlinx.serialization.json.internal.StringOpsKt (minified as ab.b0_2): a = printQuoted.
package ab;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
