// Stands for androidx.compose.ui.text.input.EditProcessor, best guess (minified as EditHandler): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class EditHandler {
}
