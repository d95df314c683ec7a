// Stands for androidx.compose.ui.text.input.ImeOptions (minified as b3.k_2), shape only (the Java only passes it on).
package b3;

public final class k_2 {
}
