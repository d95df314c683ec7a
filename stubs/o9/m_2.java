// Stands for kotlin.collections.CollectionsKt (minified as o9.m_2, R8-merged parts): B0 = joinToString ($default form), D0 = lastOrNull, E0 = maxOrNull, G0 = plus(Collection, Iterable), H0 = plus(Collection, element), J0 = sortedWith, K0 = sumOfInt, L0 = take, M0 = takeLast, O0 = toList, S0 = toSet, t0 = distinct, v0 = first, x0 = firstOrNull, y0 = getOrNull (index first in L0, M0, y0).
package o9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class m_2 {
    private m_2() {
    }

    // Mask bit 1 separator, 2 prefix, 4 postfix, 32 transform; limit and truncated always default.
    public static <T> String B0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T D0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static <T extends Comparable<? super T>> T E0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.maxOrNull(iterable);
    }

    public static <T> List<T> G0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> H0(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> J0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static int K0(Iterable<Integer> iterable) {
        return kotlin.collections.CollectionsKt.sumOfInt(iterable);
    }

    public static <T> List<T> L0(int n, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> M0(int n, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    public static <T> List<T> O0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> S0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> t0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    public static <T> T v0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T x0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T y0(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
