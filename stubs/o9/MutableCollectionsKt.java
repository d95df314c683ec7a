// Stands for kotlin.collections.CollectionsKt (MutableCollectionsKt part): addAll(MutableCollection, Iterable).
package o9;

import java.util.Collection;

public final class MutableCollectionsKt {
    private MutableCollectionsKt() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
