// Stands for an R8-outlined string concatenation (readable alias app.text.HashCombiner): wrap(prefix, text, suffix) = prefix + text + suffix
package app.text;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
