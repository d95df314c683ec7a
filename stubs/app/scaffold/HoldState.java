// Stands for androidx.compose.animation.AnimatedContentTransitionScopeImpl.ChildData (made-up name app.scaffold.HoldState) (minified as app.scaffold.HoldState): <init>(isTarget), isTarget = its isTarget state. R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

public final class HoldState implements Modifier.Element {
    public final MutableState<Boolean> isTarget;

    public HoldState(boolean isTarget) {
        this.isTarget = SnapshotStateKt.mutableStateOf(isTarget, SnapshotStateKt.structuralEqualityPolicy());
    }
}
