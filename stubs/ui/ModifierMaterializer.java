// Stands for androidx.compose.ui.ComposedModifierKt under a readable name (ui.ModifierMaterializer): materialize(composer, modifier) = materializeModifier.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return m1.a_2.c(composer, modifier);
    }
}
