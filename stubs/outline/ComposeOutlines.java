// Stands for the Layout update block's setCompositeKeyHash step under a readable name (outline.ComposeOutlines): applyCompositeKeyHash(hash, composer, hash, setter) = updateRememberedValue(hash) then apply(hash, setter) (as Updater.set does).
package outline;

import androidx.compose.runtime.Composer;
import app.runtime.internal.ComposeBridge;
import kotlin.jvm.functions.Function2;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        Composer real = ComposeBridge.unwrap(composer);
        real.updateRememberedValue(Integer.valueOf(rememberedHash));
        real.apply(Integer.valueOf(hash), setter);
    }
}
