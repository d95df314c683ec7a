// Stands for androidx.compose.ui.input.pointer.util.VelocityTracker (minified as g2.e_2), shape only (the Java only passes it on).
package g2;

public final class e_2 {
}
