// Stands for a material3 internal state holder (minified as v0.a_2; identity unclear): s = a Boolean state. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package v0;

public abstract class a_2 {
    public a1.u1_2 s;
}
