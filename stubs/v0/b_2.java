// Stands for a material3 internal node (minified as v0.b_2; identity unclear). R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package v0;

public abstract class b_2 {
}
