// Stands for androidx.compose.runtime.ParcelableSnapshotMutableFloatState (minified as app.runtime.internal.q1_2): new q1_2(value) = mutableFloatStateOf(value), held in field real; a MutableFloatState (i1_2, a1.i1_2); g = getFloatValue, h = setFloatValue.
package app.runtime.internal;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class q1_2 implements a1.i1_2 {
    /**
     * Unlike the real class, which is itself the snapshot state, q1_2 only holds a separate state
     * made by mutableFloatStateOf, and every read or write goes to that held state.
     */
    public final MutableFloatState real;

    public q1_2(float value) {
        real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float g() {
        return real.getFloatValue();
    }

    public void h(float value) {
        real.setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public void setValue(Float value) {
        real.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return real.component1();
    }

    @Override
    public Function1<Float, Unit> component2() {
        return real.component2();
    }
}
