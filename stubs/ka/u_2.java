// Stands for kotlin.text.ScreenFloatValueRegEx as used by the inlined String.toFloatOrNull (minified as ka.u_2): M = the string is a valid float literal.
package ka;

public final class u_2 {
    private u_2() {
    }

    public static boolean M(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text) != null;
    }
}
