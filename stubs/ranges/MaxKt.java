// Stands for kotlin.comparisons.ComparisonsKt under a made-up name (ranges.MaxKt): maxDp(a, b) = maxOf(a, b) on the boxed Dp values (unit.DpValue).
package ranges;

public final class MaxKt {
    private MaxKt() {
    }

    public static <T extends Comparable<? super T>> T maxDp(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.maxOf(a, b);
    }
}
