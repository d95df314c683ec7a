// Stands for kotlin.ranges.RangesKt (made-up package): coerceIn(float).
package d2;

public final class RangesKt {
    private RangesKt() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
