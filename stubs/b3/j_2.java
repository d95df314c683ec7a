// Stands for an androidx.compose.ui.text.input type the Java only casts and drops (minified as b3.j_2), shape only.
package b3;

public interface j_2 {
}
