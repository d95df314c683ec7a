// Stands for kotlin.comparisons.ComparisonsKt (R8-merged, minified as kb.d_2): t = compareBy(selectors), u = compareValues, Q = CoroutineContext.plus.
package kb;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    @SafeVarargs
    public static <T> Comparator<T> t(Function1<? super T, ? extends Comparable<?>>... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int u(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static kotlin.coroutines.CoroutineContext Q(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }
}
