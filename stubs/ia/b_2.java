// Stands for kotlin.reflect.KClass (minified as ia.b_2) (minified as ia.b_2): the real interface. R8 merged one of its lambdas into the app's app.bindings.SwitchedMapper; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package ia;

public interface b_2 extends kotlin.reflect.KClass {
}
