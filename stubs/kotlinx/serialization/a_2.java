// Stands for kotlinx.serialization.KSerializer (minified as kotlinx.serialization.a_2) (minified as kotlinx.serialization.a_2): the real interface. R8 merged one of its lambdas into the app's app.bindings.SwitchedMapper; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package kotlinx.serialization;

public interface a_2 extends kotlinx.serialization.KSerializer {
}
