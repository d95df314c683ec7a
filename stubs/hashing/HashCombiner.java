// Stands for no library class: R8-outlined helpers of Kotlin data-class hashCode/toString ((h + x.hashCode()) * m steps, StringBuilder appends).
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    private static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String tail) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }
}
