/*
 * Forwards a stored callback and count, with the Composer and int from invoke, to the
 * padded-window renderer when kind is 0 or to the settings-card renderer for any other kind.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.ui.PadScaleKt;
import kotlin.jvm.functions.Function2;

public final class PadScaleLambda implements ba.e_2 {
    public final int kind;
    public final Function2 content;
    public final int firstInt;
    /**
     * count is stored as firstInt and path as kind, so argument order differs from field order.
     */
    public PadScaleLambda(int count, int path, Function2 content) {
        this.kind = path;
        this.content = content;
        this.firstInt = count;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        if (this.kind != 0) {
            return ProfileScreenKt.renderSettingsCard(content, firstInt, (Composer) p1, ((Integer) p2).intValue());
        }
        Composer composer = (Composer) p1;
        return PadScaleKt.recomposePadScaledWindow((ba.e_2) content, firstInt, app.runtime.internal.ComposeBridge.wrap(composer), ((Integer) p2).intValue());
    }
}
