// Stands for androidx.compose.foundation.gestures.Orientation (minified as s.r1_2): Vertical, Horizontal. Named only in the app's app.dispatch.ScrollableSemanticsNode (a foundation node R8 moved there that the app never constructs), so this is a shape-only stand-in that never runs.
package s;

public enum r1_2 {
    Vertical, Horizontal
}
