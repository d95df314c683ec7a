// Stands for androidx.compose.ui.node.LayoutNode (minified as l2.h0_2), shape only: the z-order comparator reads O.p.N (layoutDelegate.measurePassDelegate.zIndex) and w() (placeOrder), internals with no public counterpart. Real LayoutNodes never reach this Java.
package l2;

public final class h0_2 {
    public Delegate O;

    public int w() {
        return 0;
    }

    public static final class Delegate {
        public MeasurePass p;
    }

    public static final class MeasurePass {
        public float N;
    }
}
