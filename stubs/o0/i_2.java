// Stands for androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue (minified as o0.i_2): a = original, b = substitution, c = isShowingSubstitution. R8 merged one of its lambdas into the app's StateCallbackLambda (kind 2); the app never constructs that kind, so this is a shape-only stand-in that never runs.
package o0;

public final class i_2 {
    public w2.g_2 a;
    public w2.g_2 b;
    public boolean c;

    private i_2() {
        throw new UnsupportedOperationException("TextSubstitutionValue stand-in");
    }
}
