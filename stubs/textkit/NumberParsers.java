// Stands for kotlin.text.StringsKt (made-up package): parseLong = toLongOrNull.
package textkit;

public final class NumberParsers {
    private NumberParsers() {
    }

    public static Long parseLong(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
