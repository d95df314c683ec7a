// Stands for kotlin.text.StringsKt__StringsJVMKt with StringNumberConversionsKt (minified as ka.v_2): U = replace(char), V = replace(String), X = startsWith, Y = toIntOrNull, Z = toLongOrNull.
package ka;

public final class v_2 {
    private v_2() {
    }

    public static String U(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String V(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer Y(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long Z(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
