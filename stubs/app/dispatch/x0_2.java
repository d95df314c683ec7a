// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState (minified as app.dispatch.x0_2): e = collectionInfo. R8 merged one of its lambdas into the app's app.dispatch.ScrollableSemanticsNode (the foundation's lazy layout semantics node); the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public interface x0_2 {
    Object e();
}
