// Stands for kotlin.text.StringsKt (alias of ka.o_2 with the same minified members): g0 = indexOf(char) and h0 = indexOf(String) in R8's $default form (mask bit 2 startIndex, 4 ignoreCase), toIntOrNull.
package ka;

public final class StringsKt extends o_2 {
    private StringsKt() {
    }

    public static int g0(CharSequence text, char ch, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int h0(CharSequence text, String string, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
