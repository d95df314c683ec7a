// Stands for androidx.compose.foundation.IndicationKt (minified as androidx.compose.foundation.c_2): a = LocalIndication, as the runtime stubs' local wrapper (a1.i0_2).
package androidx.compose.foundation;

public final class c_2 {
    public static final a1.i0_2 a = new a1.i0_2(IndicationKt.getLocalIndication());

    private c_2() {
    }
}
