// Stands for kotlin.LazyKt merged with kotlin.ranges.RangesKt (made-up package): lazy(mode, initializer) as n9.g_2, coerceIn(float).
package d2;

public final class LazyDelegateKt {
    private LazyDelegateKt() {
    }

    public static <T> n9.g_2<T> lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return n9.g_2.wrap(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
