// Stands for merged androidx.compose.runtime facades (minified as app.runtime.internal.b_2; a1.b_2 extends it): z(composer, setter, value) = Updater.set (apply when inserting or the remembered value differs), C = updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags, u = mutableStateOf (structural policy; as a ComposeBridge.MutableStateBox), m = collectAsState(StateFlow) (as a ComposeBridge.StateBox), a / b = CompositionLocalProvider(one / several f2_2 values, content), A = snapshotFlow.
package app.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public class b_2 {
    protected b_2() {
    }

    public static void z(Composer composer, Function2 setter, Object value) {
        Composer real = ComposeBridge.unwrap(composer);
        Object v = ComposeBridge.unwrapValue(value);
        // Unlike Updater.set, which compares and stores the value exactly as it is passed in, this
        // stub first runs it through ComposeBridge.unwrapValue and then uses that unwrapped result
        // for the comparison, the stored value and apply.
        if (real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(real.rememberedValue(), v)) {
            real.updateRememberedValue(v);
            real.apply(v, setter);
        }
    }

    public static int C(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static ComposeBridge.MutableStateBox u(Object value) {
        return ComposeBridge.mutableState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static ComposeBridge.StateBox m(StateFlow flow, Composer composer) {
        return ComposeBridge.state(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, ComposeBridge.unwrap(composer), 0, 1));
    }

    public static void a(f2_2 value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real, (Function2) ComposeBridge.content(content), ComposeBridge.unwrap(composer), changed);
    }

    public static void b(f2_2[] values, Function2 content, Composer composer, int changed) {
        ProvidedValue[] real = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].real;
        }
        CompositionLocalKt.CompositionLocalProvider(real, (Function2) ComposeBridge.content(content), ComposeBridge.unwrap(composer), changed);
    }

    public static <T> Flow<T> A(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
