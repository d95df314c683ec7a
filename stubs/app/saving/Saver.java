// Stands for androidx.compose.runtime.saveable.SaverScope (made-up name app.saving.Saver) (minified as app.saving.Saver): the type only. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.saving;

public interface Saver {
}
