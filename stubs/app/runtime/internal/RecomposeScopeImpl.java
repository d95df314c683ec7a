// Stands for androidx.compose.runtime.RecomposeScopeImpl (readable alias app.runtime.internal.RecomposeScopeImpl of h2_2): v_2.r() returns this class so both names take its result; field d as in h2_2.
package app.runtime.internal;

public class RecomposeScopeImpl extends h2_2 {
    public RecomposeScopeImpl(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
