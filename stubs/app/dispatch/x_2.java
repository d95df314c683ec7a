// Stands for an R8 lambda group of androidx.compose.foundation.layout (BoxWithConstraints content), best guess (minified as app.dispatch.x_2): <init>(kind, content, scope). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class x_2 {
    public final int kind;
    public final Object content;
    public final Object scope;

    public x_2(int kind, Object content, Object scope) {
        this.kind = kind;
        this.content = content;
        this.scope = scope;
    }
}
