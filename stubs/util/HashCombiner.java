// Stands for no library class: R8-outlined helpers of Kotlin data-class hashCode/toString ((h + x.hashCode()) * m step, StringBuilder appends).
package util;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static void appendParts(StringBuilder builder, Object first, String separator, Object second, String tail) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
