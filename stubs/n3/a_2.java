// Stands for R8-merged/outlined helpers (minified as n3.a_2): a(value, hash, 31) / b(hash, 31, string) / c(hash, 31, object) = one data-class hashCode step ((hash + part.hashCode()) * multiplier); f/e (2 strings), g (3 strings), r(prefix, value, suffix) = string concatenation; o(builder, a, b, c, d) = four StringBuilder.append calls; d(factor, unit, typeBits) = TextUnit.times(factor) (TextUnitKt.pack(typeBits, factor * value)); h(composer) = the remember block's new MutableInteractionSource(), stored with updateRememberedValue; i(changed, content, composer, true) = invoke the Layout content (content(composer, changed)) then end the node; q(drawContext, size) = the withTransform finally block (canvas.restore, size restored); j(direction, message, tag) = Log.w(tag, message + direction).
package n3;

import android.util.Log;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int b(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static long d(float factor, long unit, long typeBits) {
        return TextUnitKt.pack(typeBits, factor * Float.intBitsToFloat((int) unit));
    }

    public static String e(String prefix, long value) {
        return prefix + value;
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }

    public static MutableInteractionSource h(Composer composer) {
        // A Box, so Java that casts the remembered source to u.j_2 (TmFooter) holds.
        MutableInteractionSource source = new u.j_2.Box(InteractionSourceKt.MutableInteractionSource());
        composer.updateRememberedValue(source);
        return source;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void i(int changed, Function2 content, app.runtime.internal.v_2 composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.p(isNode);
    }

    public static void j(int direction, String message, String tag) {
        Log.w(tag, message + direction);
    }

    public static void o(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void q(u6.u0 drawContext, long size) {
        drawContext.n().t();
        drawContext.C(size);
    }

    public static String r(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
