// Stands for kotlin.collections.CollectionsKt (made-up package): addAll(MutableCollection, Iterable).
package collections;

import java.util.Collection;

public final class CollectionAppend {
    private CollectionAppend() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
