// Stands for kotlin.collections.CollectionsKt__IterablesKt (minified as o9.n_2): m0 = collectionSizeOrDefault.
package o9;

public final class n_2 {
    private n_2() {
    }

    public static <T> int m0(Iterable<? extends T> iterable, int defaultValue) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }
}
