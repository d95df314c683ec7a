// Stands for androidx.compose.runtime.saveable.SaveableStateHolderImpl (minified as j1.e_2). R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package j1;

public final class e_2 {
}
