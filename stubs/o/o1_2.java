// Stands for an internal androidx.compose.animation.core composable (minified as o.o1_2: a(transition, animationState, initial, target, spec, composer, changed), the child-animation update of Transition.animateValue); no public counterpart, shape only.
package o;

import androidx.compose.runtime.Composer;

public final class o1_2 {
    private o1_2() {
    }

    public static void a(k1_2 transition, h1_2 animation, Object initialValue, Object targetValue, y_2 spec, Composer composer, int changed) {
        throw new UnsupportedOperationException("Transition internals have no public counterpart");
    }
}
