// Stands for no library class: R8-outlined helpers of Kotlin data-class hashCode/toString ((h + x.hashCode()) * m steps, StringBuilder appends).
package hash;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void appendTwoBooleans(StringBuilder builder, boolean first, String separator, boolean second, String tail) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
    }
}
