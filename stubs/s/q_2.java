// Stands for a class in androidx.compose.foundation.gestures, best guess (minified as s.q_2): no members named. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public class q_2 {
}
