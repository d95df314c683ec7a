// Stands for R8-merged static helpers (minified as d2.c_2): F, G = kotlin.LazyKt.lazy (as n9.g_2), p/q/s = kotlin.ranges.RangesKt.coerceIn (float/int/long), Q = RangesKt.until (as ha.d_2), i = dagger.internal.Preconditions.checkNotNullFromProvides, g = Preconditions.checkBuilderRequirement (class first); k = androidx.compose.ui.draw.ClipKt.clip, l = ClipKt.clipToBounds (unsure: the only call is the legal WebView's modifier; k and l follow ClipKt's two members); c, d = static icon caches (z1.f_2). b(modifier, local, content, composer, changed) is shape-only (see there). u(node) is shape only (SwitchedTask kind 21).
package d2;

public final class c_2 {
    /** Icon vectors built once by the first render that finds them null (z1.f_2 wraps ImageVector). */
    public static z1.f_2 c;
    public static z1.f_2 d;

    private c_2() {
    }

    public static <T> n9.g_2<T> F(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return n9.g_2.wrap(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> n9.g_2<T> F(n9.h_2 mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return n9.g_2.wrap(kotlin.LazyKt.lazy(mode.mode, initializer));
    }

    public static <T> n9.g_2<T> G(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return n9.g_2.wrap(kotlin.LazyKt.lazy(initializer));
    }

    public static float p(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int q(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long s(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static ha.d_2 Q(int start, int end) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(start, end);
        return new ha.d_2(range.getFirst(), range.getLast(), 1);
    }

    public static <T> T i(T instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }

    public static <T> void g(Class<T> clazz, T requirement) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    // Shape only: a foundation composable R8 merged in here (modifier, local, content); R8 merged one of its lambdas into the app's app.dispatch.ScreenComposableLambda, a kind the app never constructs.
    public static void b(androidx.compose.ui.Modifier modifier, app.runtime.internal.e2_2 local, i1.d_2 content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("d2.c_2.b stand-in");
    }

    // Shape only: read by SwitchedTask kind 21, which the app never constructs.
    public static Object u(m1.q_2 node) {
        throw new UnsupportedOperationException("node helper stand-in");
    }
}
