// Stands for a cached text classification entry, best guess (minified as p0.f0_2): a = text, b = packed range, c = classification. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

import android.view.textclassifier.TextClassification;

public final class f0_2 {
    public String a;
    public long b;
    public TextClassification c;
}
