// Stands for a scroll/fling result of Compose foundation (made-up name ui.dispatch.ScrollResult) (minified as ui.dispatch.ScrollResult): status. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package ui.dispatch;

public final class ScrollResult {
    public int status;
}
