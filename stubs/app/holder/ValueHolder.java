// Stands for androidx.compose.runtime.ValueHolder (minified as app.holder.ValueHolder): <init>(value). R8 merged one of its lambdas into the app's MainActivityScreenAction (kind 13); the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.holder;

public final class ValueHolder {
    public final Object a;

    public ValueHolder(kotlin.jvm.functions.Function1 value) {
        this.a = value;
    }
}
