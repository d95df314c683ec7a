// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope (minified as z.k_2): the real interface. Item content run by a real lazy grid gets its real scope as a Box of this type (app.runtime.internal.FoundationScopes; every member forwarded).
package z;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public interface k_2 extends LazyGridItemScope {
    final class Box implements k_2 {
        public final LazyGridItemScope real;

        public Box(LazyGridItemScope real) {
            this.real = real;
        }

        @Override
        public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec, FiniteAnimationSpec<IntOffset> placementSpec,
                FiniteAnimationSpec<Float> fadeOutSpec) {
            return real.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Box && ((Box) other).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
