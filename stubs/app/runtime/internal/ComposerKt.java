// Stands for androidx.compose.runtime Updater/RecomposeScopeImplKt functions under a readable name (app.runtime.internal.ComposerKt): set, update and updateNode(composer, setter, value) are all the Layout update block's Updater.set (as b_2.z), updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags.
package app.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        b_2.z(composer, setter, value);
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        b_2.z(composer, setter, value);
    }

    public static void updateNode(Composer composer, Function2 setter, Object value) {
        b_2.z(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return b_2.C(flags);
    }
}
