/*
 * Renders a stored tab's icon for kind 0 and its label for any other kind, wrapping the Composer
 * and passing the int from invoke.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.ui.TmTab;
import com.dorrevo.app.ui.TmTabBarKt;
import kotlin.jvm.functions.Function2;

public final class TabBarLambda implements ba.e_2 {
    public final int kind;
    public final TmTab tab;
    public TabBarLambda(TmTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // Unboxing happens before the switch, so a null or non-Integer p2 fails whichever part is
        // rendered.
        int arg = ((Integer) p2).intValue();
        switch (kind) {
            case 0: return TmTabBarKt.renderTabIcon(tab, app.runtime.internal.ComposeBridge.wrap(composer), arg);
            default: return TmTabBarKt.renderTabLabel(tab, app.runtime.internal.ComposeBridge.wrap(composer), arg);
        }
    }
}
