// Stands for androidx.compose.foundation.layout.BoxWithConstraintsKt (readable name in a made-up package): BoxWithConstraints(modifier, contentAlignment, content, composer, changed, default) = the real BoxWithConstraints with propagateMinConstraints left to its default (the callers' default mask sets that bit; the changed/default bits keep the real parameter positions). The content gets its scope as an androidx.compose.foundation.layout.c_2 (app.runtime.internal.FoundationScopes), as the callers cast it.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.runtime.internal.FoundationScopes;
import kotlin.jvm.functions.Function3;

public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void BoxWithConstraints(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed,
            int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false,
                (Function3) FoundationScopes.content(content), composer, changed, defaults);
    }
}
