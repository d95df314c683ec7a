// Stands for androidx.compose.foundation.gestures.ScrollScope (minified as app.gesture.z1_2): extends the real interface; a(delta) = scrollBy(delta).
package app.gesture;

import androidx.compose.foundation.gestures.ScrollScope;

public interface z1_2 extends ScrollScope {
    default float a(float delta) {
        return scrollBy(delta);
    }
}
