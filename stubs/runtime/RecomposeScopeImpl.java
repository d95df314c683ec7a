// Stands for androidx.compose.runtime.RecomposeScopeImpl (readable name in runtime), as app.runtime.internal.ComposerImpl.endRestartGroup() returns it: field block = the restart block (a Function2 taking (composer, changed)), read when the scope recomposes (registered with the real scope at once, as in app.runtime.internal.h2_2); also a real ScopeUpdateScope, so Kotlin callers' updateScope goes to the real scope.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import app.runtime.internal.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl implements ScopeUpdateScope {
    public Function2 block;
    private final ScopeUpdateScope real;

    public RecomposeScopeImpl(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2 b = block;
            if (b == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            b.invoke(ComposeBridge.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
