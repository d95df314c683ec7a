// Stands for kotlinx.serialization.json.JsonElement (minified as kotlinx.serialization.json.b_2) (minified as kotlinx.serialization.json.b_2): the type only (its toString). R8 merged one of its lambdas into the app's app.dispatch3.FunctionAdapter; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package kotlinx.serialization.json;

public abstract class b_2 {
}
