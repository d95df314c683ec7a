// Stands for no library class: R8-outlined helpers of Kotlin data-class toString/hashCode (string concatenation, (h + x.hashCode()) * m step).
package helpers;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
