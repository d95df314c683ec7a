// Stands for androidx.compose.animation.core.Transition.DeferredAnimation (minified as o.e1_2), shape only: b = the data state.
package o;

import androidx.compose.runtime.State;

public final class e1_2 {
    public State<Object> b;
}
