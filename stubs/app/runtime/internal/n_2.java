// Stands for androidx.compose.runtime.Composer.Companion (minified as app.runtime.internal.n_2): a = Empty, as v_2.K() reports it (see d1_2); the same object as a1.n_2.a.
package app.runtime.internal;

public class n_2 {
    public static final d1_2 a = new a1.d1_2();

    protected n_2() {
    }
}
