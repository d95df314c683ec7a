// Stands for a text classifier menu item lambda, best guess (minified as h0.h_2): <init>(actionOwner, classification, index). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package h0;

import android.view.textclassifier.TextClassification;

public final class h_2 {
    public final Object a;
    public final TextClassification b;
    public final int c;

    public h_2(Object actionOwner, TextClassification classification, int index) {
        this.a = actionOwner;
        this.b = classification;
        this.c = index;
    }
}
