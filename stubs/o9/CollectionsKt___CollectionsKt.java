// Stands for kotlin.collections.CollectionsKt (the ___CollectionsKt part, minified members): B0 = joinToString ($default form), L0 = take, u0 = drop (count first), toSet.
package o9;

import java.util.List;
import java.util.Set;

public final class CollectionsKt___CollectionsKt {
    private CollectionsKt___CollectionsKt() {
    }

    /**
     * Unlike the real $default form, this takes no limit or truncated arguments, so the joined
     * text is never cut short.
     */
    public static <T> String B0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return m_2.B0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> L0(int n, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> u0(int n, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }
}
