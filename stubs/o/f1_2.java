// Stands for androidx.compose.animation.core.Transition.Segment (minified as o.f1_2), shape only: c() = initialState.
package o;

public interface f1_2 {
    Object c();
}
