// Stands for kotlin.text.StringsKt__StringsJVMKt (a facade part Java cannot name): isBlank.
package ka;

public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
