// Stands for R8-merged Compose facades (minified as a.a_2): z(id, composer) = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0); a(enabled, onBack, changed, composer, defaults) = the restart of androidx.activity.compose.BackHandler (its changed flags already updated by the caller).
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.runtime.internal.ComposeBridge;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed, Composer composer, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, ComposeBridge.unwrap(composer), changed, defaults);
    }

    public static String z(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, ComposeBridge.unwrap(composer), 0);
    }
}
