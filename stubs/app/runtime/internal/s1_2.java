// Stands for androidx.compose.runtime.SnapshotMutableIntStateImpl (minified as app.runtime.internal.s1_2): holds a real mutableIntStateOf state (field real) and is a MutableIntState (j1_2, a1.j1_2); g = getIntValue, h = setIntValue. h(long) is shape-only: the long-state setter (SnapshotMutableLongStateImpl.setLongValue) that Transition's frame loop names in PlaybackLambda kind 1, a library kind the app never constructs.
package app.runtime.internal;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class s1_2 implements a1.j1_2 {
    public final MutableIntState real;

    protected s1_2(int value) {
        real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return real.getIntValue();
    }

    public void h(int value) {
        real.setIntValue(value);
    }

    public void h(long value) {
        throw new UnsupportedOperationException("SnapshotMutableLongStateImpl stand-in");
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return real.component2();
    }
}
