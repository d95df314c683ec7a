// Stands for kotlin.collections.CollectionsKt (MutableCollectionsKt part, minified as o9.r_2): o0 = addAll(MutableCollection, Iterable), as MutableCollectionsKt.addAll.
package o9;

import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    public static <T> boolean o0(Collection<? super T> target, Iterable<? extends T> elements) {
        return MutableCollectionsKt.addAll(target, elements);
    }
}
