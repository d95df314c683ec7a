// Stands for androidx.compose.ui.ComposedModifierKt under a readable name (ui.Modifiers): materialize(composer, modifier) = materializeModifier.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return m1.a_2.c(composer, modifier);
    }
}
