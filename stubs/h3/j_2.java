// Stands for an androidx.compose.ui.text.style type the Java only passes on (minified as h3.j_2; probably ResolvedTextDirection, unsure); kept as a marker interface.
package h3;

public interface j_2 {
}
