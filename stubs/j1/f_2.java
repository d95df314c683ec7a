// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (minified as j1.f_2), the value registerProvider gives back. R8 merged one of its lambdas into the app's app.dispatch.SaveableStateHolder; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j1;

public interface f_2 {
}
