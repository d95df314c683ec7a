// Stands for kotlin.text.StringsKt (made-up package): isBlank.
package textutils;

public final class TextUtilsKt {
    private TextUtilsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
