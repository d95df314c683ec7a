// Stands for androidx.compose.foundation.lazy.LazyDslKt (readable name in a made-up package): lazyColumn(changed, default, composer, content, .., modifier, .., userScrollEnabled) = LazyColumn with the arguments in the order the minified build left them; the only call passes the default mask 510 (every parameter but modifier and content left at its default), so the other arguments are placeholders and go to the real LazyColumn as its defaults. The content gets its LazyListScope as a lazy.LazyListIntervals (app.runtime.internal.FoundationScopes).
package lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.runtime.internal.FoundationScopes;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {
    }

    /** LazyColumn(modifier, content) with the default mask (bits 1-8: state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyColumn(int changed, int defaults, Composer composer, Function1 content, Object unused4, Modifier modifier,
            Object unused6, Object unused7, Object unused8, Object unused9, Object unused10, boolean unused11) {
        LazyDslKt.LazyColumn(modifier, (LazyListState) null, (PaddingValues) null, false, (Arrangement.Vertical) null, (Alignment.Horizontal) null,
                (FlingBehavior) null, true, (OverscrollEffect) null, (Function1) FoundationScopes.content(content), composer, changed, defaults);
    }
}
