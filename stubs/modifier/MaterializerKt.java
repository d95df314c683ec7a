// Stands for androidx.compose.ui.ComposedModifierKt under a readable name (modifier.MaterializerKt): materializeModifier(composer, modifier).
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MaterializerKt {
    private MaterializerKt() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return m1.a_2.c(composer, modifier);
    }
}
