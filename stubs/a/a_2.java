// Stands for R8-merged Compose facades (minified as a.a_2): z(id, composer) = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0).
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.runtime.internal.ComposeBridge;

public final class a_2 {
    private a_2() {
    }

    public static String z(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, ComposeBridge.unwrap(composer), 0);
    }
}
