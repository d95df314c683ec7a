// Stands for kotlin.comparisons.ComparisonsKt (made-up package): compareValues.
package comparing;

public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
