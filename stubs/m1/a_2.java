// Stands for androidx.compose.ui.ComposedModifierKt (minified as m1.a_2): c(composer, modifier) = materializeModifier (given the real composer under a wrapper).
package m1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.runtime.internal.ComposeBridge;

public final class a_2 {
    private a_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(ComposeBridge.unwrap(composer), modifier);
    }
}
