// Stands for androidx.compose.ui.text.input.TextFieldValue (minified as b3.a0_2), shape only: the legacy text-field internals read b = selection (packed TextRange) and c = composition (a TextRange box or null). Real TextFieldValues never reach these internal code paths.
package b3;

public final class a0_2 {
    public long b;
    public Object c;
}
