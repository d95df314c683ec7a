// Stands for androidx.compose.runtime.RecomposeScopeImpl (minified as app.runtime.internal.h2_2), as v_2.r() (endRestartGroup) hands it to Java: field d = the restart block (a Function2 taking (composer, changed)). A field write cannot call code, so the constructor at once gives the real scope (ScopeUpdateScope.updateScope) a block that reads d when the scope recomposes and calls it with the wrapped composer; d left null fails like the real "Invalid restart scope".
package app.runtime.internal;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class h2_2 {
    public Function2 d;

    public h2_2(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Function2 block = d;
            if (block == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            block.invoke(ComposeBridge.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    /** release(); only a slot-removal lambda of the runtime that R8 merged into app.dispatch.DispatchLambda (a kind the app never constructs) calls it, so it is shape only. */
    public void d() {
        throw new UnsupportedOperationException("RecomposeScopeImpl.release stand-in");
    }
}
