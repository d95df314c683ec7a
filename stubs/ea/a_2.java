// Stands for R8-merged Kotlin helpers (minified as ea.a_2): s = ResultKt.createFailure, L = CollectionsKt.listOf(element), M = listOf(vararg), G = getLastIndex, F = getIndices (as ha.d_2), c0 = throwCountOverflow, d0 = throwIndexOverflow, U = MathKt.roundToInt, W = MathKt.roundToLong; a = androidx.compose.foundation.ImageKt.Image(painter, ...); j0 = the Compose runtime's source path of a slot, read only by ThunkDispatch's default kind (an R8-merged Compose runtime lambda the app never constructs), shape only. h0 = IntSizeKt.toSize (packed).
package ea;

import java.util.Collection;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static Object s(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> L(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> M(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> int G(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static ha.d_2 F(Collection<?> collection) {
        kotlin.ranges.IntRange range = kotlin.collections.CollectionsKt.getIndices(collection);
        return new ha.d_2(range.getFirst(), range.getLast(), 1);
    }

    public static void c0() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void d0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int U(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long W(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, composer, changed, defaults);
    }

    public static java.util.List<Object> j0(app.runtime.internal.v2_2 reader, int group, Integer slot) {
        throw new UnsupportedOperationException("SlotReader stand-in");
    }

    // h0 = IntSize.toSize on packed values.
    public static long h0(long intSize) {
        float w = (int) (intSize >> 32);
        float h = (int) intSize;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
