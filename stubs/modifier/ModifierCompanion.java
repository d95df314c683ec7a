// Stands for androidx.compose.ui.Modifier.Companion under a readable name (modifier.ModifierCompanion): INSTANCE = the empty Modifier (an m1.o_2).
package modifier;

public final class ModifierCompanion extends m1.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
