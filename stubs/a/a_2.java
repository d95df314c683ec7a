// Stands for R8-merged Compose facades (minified as a.a_2): z(id, composer) = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0); b(modifier, onDraw, composer, changed) = CanvasKt.Canvas (the Java block gets the DrawScope as a v1.e_2); r() = Icons.Filled.Replay10 (as a z1.f_2 wrapper).; a(enabled, onBack, changed, composer, defaults) = the restart of androidx.activity.compose.BackHandler (its changed flags already updated by the caller).
package a;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.Replay10Kt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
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

    public static void b(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (DrawScope scope) -> {
            onDraw.invoke(scope instanceof v1.e_2 ? scope : new v1.e_2.Box(scope));
            return kotlin.Unit.INSTANCE;
        }, ComposeBridge.unwrap(composer), changed);
    }

    public static z1.f_2 r() {
        return new z1.f_2(Replay10Kt.getReplay10(Icons.Filled.INSTANCE));
    }
}
