// Stands for no library class (R8-outlined helpers under a readable name, shared.ComposeHelpers): setCompositeKeyHash(hash, composer, hash, setter) = the Layout update block's key-hash step (as outline.ComposeOutlines.applyCompositeKeyHash); concat(value, prefix, suffix) = the string template prefix + value + suffix.
package shared;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        outline.ComposeOutlines.applyCompositeKeyHash(rememberedHash, composer, hash, setter);
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
