// Stands for an androidx.compose.animation.core type the Java only passes on (minified as o.y_2; an animation spec holder), shape only.
package o;

public class y_2 {
}
