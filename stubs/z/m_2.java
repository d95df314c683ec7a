// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope (minified as z.m_2): the real interface. A span lambda run by a real lazy grid gets its real scope as a Box of this type (app.runtime.internal.FoundationScopes; every member forwarded).
package z;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public interface m_2 extends LazyGridItemSpanScope {
    final class Box implements m_2 {
        public final LazyGridItemSpanScope real;

        public Box(LazyGridItemSpanScope real) {
            this.real = real;
        }

        @Override
        public int getMaxCurrentLineSpan() {
            return real.getMaxCurrentLineSpan();
        }

        @Override
        public int getMaxLineSpan() {
            return real.getMaxLineSpan();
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
