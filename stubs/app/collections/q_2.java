// Stands for com.google.common.collect.CollectPreconditions (minified as app.collections.q_2): c = checkNonnegative (package-private in Guava)
package app.collections;

public final class q_2 {
    private q_2() {
    }

    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
