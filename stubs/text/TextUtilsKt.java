// Stands for kotlin.text.StringsKt (made-up package): trim, contains(char), indexOf(char) in R8's $default form (mask bit 2 startIndex, 4 ignoreCase), isBlank, removePrefix, take.
package text;

public final class TextUtilsKt {
    private TextUtilsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    /**
     * This stub has no ignoreCase argument, so it always matches case-sensitively, unlike the real
     * $default form, which takes one.
     */
    public static int indexOf(CharSequence text, char ch, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
