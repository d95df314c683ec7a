// Stands for no library class: the R8-outlined Compose key-hash update of a layout node under a made-up name (support.NodeUpdates): applyCompositeKeyHash = a0.s_2.v.
package support;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void applyCompositeKeyHash(int hash, app.runtime.internal.v_2 composer, int value, kotlin.jvm.functions.Function2 setKeyHash) {
        a0.s_2.v(hash, composer, value, setKeyHash);
    }
}
