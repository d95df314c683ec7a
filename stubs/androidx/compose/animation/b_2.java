// Stands for androidx.compose.animation.AnimatedVisibilityKt (minified as androidx.compose.animation.b_2): c(transition, visible, modifier, enter, exit, content, composer, changed) = Transition.AnimatedVisibility, a(transition, visible, modifier, enter, exit, shouldDispose, content, composer, changed) = the internal AnimatedEnterExitImpl. Shape only: the transition and the enter/exit values are the Java's own copies of the library internals, so nothing can be handed to the library.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    public static void a(o.k1_2 transition, Function1 visible, Modifier modifier, Object enter, Object exit, Function2 shouldDispose, Object content, Composer composer, int changed) {
        throw new UnsupportedOperationException("AnimatedEnterExitImpl needs a real Transition; the Java's o.k1_2 is a copy of its internals");
    }

    public static void c(o.k1_2 transition, Function1 visible, Modifier modifier, Object enter, Object exit, Object content, Composer composer, int changed) {
        throw new UnsupportedOperationException("Transition.AnimatedVisibility needs a real Transition; the Java's o.k1_2 is a copy of its internals");
    }
}
