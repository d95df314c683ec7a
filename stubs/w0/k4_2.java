// Stands for androidx.compose.material3.SheetValue (minified as w0.k4_2): the same constants (Hidden, Expanded, PartiallyExpanded). The real enum is final, so values reaching the Java (the confirmValueChange argument, see d2_2.f) are converted to these by name.
package w0;

public enum k4_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
