// Stands for androidx.compose.runtime.Composer.Companion (minified as a1.n_2): a = Empty as v_2.K() reports it, the same object as app.runtime.internal.n_2.a.
package a1;

public final class n_2 {
    public static final d1_2 a = (d1_2) app.runtime.internal.n_2.a;

    private n_2() {
    }
}
