// Stands for androidx.compose.runtime Updater/RecomposeScopeImplKt functions under a readable name (runtime.RuntimeHelpers): set(composer, setter, value) = Updater.set (as app.runtime.internal.b_2.z), updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags.
package runtime;

import androidx.compose.runtime.Composer;
import app.runtime.internal.b_2;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        b_2.z(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return b_2.C(flags);
    }
}
