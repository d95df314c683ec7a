// Stands for androidx.compose.runtime Updater/RecomposeScopeImplKt functions under a readable name (runtime.ComposeRuntime): update(composer, setter, value) = the Layout update block's Updater.set (as app.runtime.internal.b_2.z), updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags.
package runtime;

import androidx.compose.runtime.Composer;
import app.runtime.internal.b_2;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        b_2.z(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return b_2.C(flags);
    }
}
