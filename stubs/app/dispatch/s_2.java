// Stands for R8-merged static helpers (minified as app.dispatch.s_2): e = kotlin.jvm.internal.Intrinsics.checkNotNullParameter (as ca.s_2.e), v = the outlined Compose key-hash update of a layout node (as a0.s_2.v).
package app.dispatch;

public final class s_2 {
    private s_2() {
    }

    public static void e(Object value, String paramName) {
        ca.s_2.e(value, paramName);
    }

    public static void v(int hash, app.runtime.internal.v_2 composer, int value, kotlin.jvm.functions.Function2 setKeyHash) {
        a0.s_2.v(hash, composer, value, setKeyHash);
    }
}
