// Stands for no library class (members b, c, d, e, h, i, l, p, r): R8-outlined helpers of Kotlin data-class hashCode/toString and string templates ((h + x.hashCode()) * m steps, StringBuilder appends). v = the outlined Compose key-hash update of a layout node (updateRememberedValue(hash); apply(hash, setCompositeKeyHash)).
package a0;

public final class s_2 {
    private s_2() {
    }

    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int c(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String d(int value, String prefix) {
        return prefix + value;
    }

    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static String i(String prefix, Object first, String separator, Object second, String tail) {
        return prefix + first + separator + second + tail;
    }

    public static String l(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static StringBuilder p(String prefix, int first, String separator, int second, String tail) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
        return builder;
    }

    public static StringBuilder r(String prefix, Object first, String separator, Object second, String tail) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
        return builder;
    }

    public static void v(int hash, app.runtime.internal.v_2 composer, int value, kotlin.jvm.functions.Function2 setKeyHash) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setKeyHash);
    }
}
