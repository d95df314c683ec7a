// Stands for a foundation text layout state (minified as l0.e_2): M = position of coordinates, packed. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class). Y() (SwitchedTask kind 15, shape only).
package l0;

public interface e_2 {
    long M(j2.v_2 coordinates);

    default Object Y() {
        throw new UnsupportedOperationException("text layout state stand-in");
    }
}
