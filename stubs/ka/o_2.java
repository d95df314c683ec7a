// Stands for kotlin.text.StringsKt (minified as ka.o_2, R8-merged parts): A0 = trimEnd(chars), B0 = trimStart, a0 = contains(char), b0 = contains(CharSequence), j0 = isBlank, o0 = removePrefix, p0 = removeSuffix, r0 = split(chars), v0 = substringBefore(char, missing), w0 = substringBefore(String) with missing = receiver, x0 = take, z0 = trim.
package ka;

import java.util.List;

public class o_2 {
    protected o_2() {
    }

    public static String A0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static CharSequence B0(CharSequence text) {
        return kotlin.text.StringsKt.trimStart(text);
    }

    public static boolean a0(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    public static boolean b0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean j0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String o0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String p0(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static List<String> r0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String v0(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static String w0(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String x0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static CharSequence z0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
