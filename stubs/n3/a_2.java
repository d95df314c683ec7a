// Stands for no library class (members a, b, c, e, r only): R8-outlined helpers of Kotlin data-class hashCode ((h + x.hashCode()) * m) and string templates; the Compose TextUnit members of n3.a_2 belong to the Compose stub of this name.
package n3;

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

    public static String e(String prefix, long value) {
        return prefix + value;
    }

    public static String r(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
