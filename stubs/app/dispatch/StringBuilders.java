// Stands for no library class: R8-outlined helpers of Kotlin data-class toString/hashCode and string templates (StringBuilder appends, (h + x.hashCode()) * m steps); setKeyHash, setNodeKey and updateCompositeKeyHash (R8 gave the one helper three names) = the outlined Compose key-hash update of a layout node, as a0.s_2.v.
package app.dispatch;

/**
 * Builds text and hash values in fixed steps, with many names sharing one body. Each builder start
 * appends prefix, first value, separator, second value and tail in that order. Each end appends a
 * value and a tail, then calls toString. The hash steps add the value's Java hash to the running
 * hash and multiply the sum. setNodeKey and updateCompositeKeyHash go through setKeyHash to
 * a0.s_2.v.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    // ---- StringBuilder starts: prefix, value, separator, value, separator

    private static StringBuilder start(String prefix, Object first, String separator, Object second, String tail) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
        return builder;
    }

    public static StringBuilder begin(String prefix, Object first, String separator, Object second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    public static StringBuilder builderOf(String prefix, Object first, String separator, Object second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    public static StringBuilder newBuilder(String prefix, Object first, String separator, Object second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    public static StringBuilder builder(String prefix, Object first, String separator, Object second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    public static StringBuilder concatParts(String prefix, Object first, String separator, Object second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    public static StringBuilder startWithTwoInts(String prefix, int first, String separator, int second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    public static StringBuilder startIntStringBuilder(String prefix, int first, String separator, int second, String tail) {
        return start(prefix, first, separator, second, tail);
    }

    /** The int is appended second: prefix + text + separator + number + tail. */
    public static StringBuilder startStringBuilder(String prefix, int number, String text, String separator, String tail) {
        return start(prefix, text, separator, number, tail);
    }

    // ---- StringBuilder ends: value, tail, toString

    public static String finish(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return finish(builder, value, tail);
    }

    public static String endWithInt(StringBuilder builder, int value, String tail) {
        return finish(builder, value, tail);
    }

    public static String concatParts(StringBuilder builder, Object value, String tail) {
        return finish(builder, value, tail);
    }

    // ---- string templates

    public static String concat(String prefix, Object first, String separator, Object second, String tail) {
        return start(prefix, first, separator, second, tail).toString();
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // ---- hashCode steps: (hash + value.hashCode()) * multiplier

    public static int combine(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addHash(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void setKeyHash(int hash, app.runtime.internal.v_2 composer, int value, kotlin.jvm.functions.Function2 setKeyHash) {
        a0.s_2.v(hash, composer, value, setKeyHash);
    }

    public static void setNodeKey(int hash, app.runtime.internal.v_2 composer, int value, kotlin.jvm.functions.Function2 setKeyHash) {
        setKeyHash(hash, composer, value, setKeyHash);
    }

    public static void updateCompositeKeyHash(int hash, app.runtime.internal.v_2 composer, int value,
            kotlin.jvm.functions.Function2 setKeyHash) {
        setKeyHash(hash, composer, value, setKeyHash);
    }
}
