// Stands for kotlin.collections.MapsKt (made-up package): mapCapacity.
package o9;

public final class MapsKt {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
