// Stands for kotlin.collections.CollectionsKt (IterablesKt part): collectionSizeOrDefault.
package collections;

public final class CollectionSizeKt {
    private CollectionSizeKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultValue) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }
}
