// Stands for kotlin.comparisons.ComparisonsKt (R8-merged, minified as kb.d_2): t = compareBy(selectors), u = compareValues, Q = CoroutineContext.plus, b = Crossfade (shape only); e(flag, direction, manager, composer, changed) is shape-only. l(node, arg, continuation) shape only.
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

    /** Crossfade(transition, modifier, animationSpec, contentKey, content), shape only: R8 merged its content lambda into the app's app.scaffold.ContentLambda, which the app never constructs, and the transition is the Java's own o.k1_2 copy. */
    public static void b(o.k1_2 transition, androidx.compose.ui.Modifier modifier, o.y_2 animationSpec, Function1 contentKey, i1.d_2 content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("Crossfade stand-in");
    }

    // Shape only: a foundation text composable R8 merged in here; its lambda sits in the app's app.ui.bridge.ComposeLambdaEntitlement, a kind the app never constructs.
    public static void e(boolean flag, h3.j_2 direction, p0.q0 manager, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("kb.d_2.e stand-in");
    }

    // Shape only: a foundation suspend helper whose caller is SuspendLambdaBody kind 6, which the app never constructs.
    public static Object l(q.b0_2 node, Object arg, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("kb.d_2.l stand-in");
    }
}
