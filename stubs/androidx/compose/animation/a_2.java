// Stands for androidx.compose.animation.AnimatedContentKt (minified as androidx.compose.animation.a_2): b(transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer, changed) = Transition.AnimatedContent. Shape only: the transition is the Java's own o.k1_2 copy of Transition, not a real one, so nothing can be handed to the library.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static void b(o.k1_2 transition, Modifier modifier, Function1 transitionSpec, m1.e_2 contentAlignment, Function1 contentKey, Object content, Composer composer, int changed) {
        throw new UnsupportedOperationException("Transition.AnimatedContent needs a real Transition; the Java's o.k1_2 is a copy of its internals");
    }
}
