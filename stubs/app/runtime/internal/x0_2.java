// Stands for androidx.compose.runtime.InvalidationResult (minified as app.runtime.internal.x0_2): its constants. Named only by app.runtime.internal.ScopeRecord (R8 moved the library's RecomposeScopeImpl into the app); the app never constructs it, so this is a shape-only stand-in that never runs.
package app.runtime.internal;

public enum x0_2 {
    IGNORED, SCHEDULED, DEFERRED, IMMINENT
}
