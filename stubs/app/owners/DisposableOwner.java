// Stands for the owner type the release lambda receives (made-up name app.owners.DisposableOwner) (minified as app.owners.DisposableOwner): the type only. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.owners;

public interface DisposableOwner {
}
