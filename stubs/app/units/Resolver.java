// Stands for a resolver read from a CompositionLocal (made-up name app.units.Resolver) (minified as app.units.Resolver): the type only. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.units;

public interface Resolver {
}
