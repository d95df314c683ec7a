// Stands for kotlin.comparisons.ComparisonsKt (R8-merged, minified as kb.d_2): t = compareBy(selectors), u = compareValues, Q = CoroutineContext.plus. e(flag, direction, manager, composer, changed) is shape-only.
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

    // Shape only: a foundation text composable R8 merged in here; its lambda sits in the app's app.ui.bridge.ComposeLambdaEntitlement, a kind the app never constructs.
    public static void e(boolean flag, h3.j_2 direction, p0.q0 manager, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("kb.d_2.e stand-in");
    }
}
