// Stands for androidx.compose.animation.core.Transition.TransitionAnimationState (minified as o.h1_2), shape only (the Java only stores and removes it).
package o;

public class h1_2 {
}
