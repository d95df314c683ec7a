// Stands for a Room/sqlite value, best guess (minified as h7.a_2): no members named. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package h7;

public class a_2 {
}
