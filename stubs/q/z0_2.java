// Stands for androidx.compose.foundation.NoIndicationInstance (minified as q.z0_2; not public): a = the instance that draws the content only, as the real one does.
package q;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class z0_2 implements n0_2 {
    public static final z0_2 a = new z0_2();

    private z0_2() {
    }

    @Override
    public void drawIndication(ContentDrawScope scope) {
        scope.drawContent();
    }
}
