// Stands for androidx.compose.foundation.text's text-transform chain (minified as e0.p2_2): b = text, c = transforms. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class). Method b(inputs, block, composer, changed) is shape-only too.
package e0;

public final class p2_2 {
    public w2.g_2 b;
    public k1.r_2 c;

    public void b(Object[] inputs, ba.c_2 block, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("foundation text-transform stand-in");
    }
}
