package app.compose.adapters;

import com.dorrevo.app.core.audio.PlaybackController;
import com.dorrevo.app.tu.games.PhonicsScreenKt;
import com.dorrevo.app.ui.SplashScreenKt;
import kotlin.jvm.functions.Function1;

/**
 * Applies scale through one of five functions. Kinds 1 and 2 take a MediaController argument and all others
 * a t1.x_2. Any value above 3 goes to phonicsPlacement.
 */
public final class FloatFunctionLambda implements ba.c_2 {
    public final int kind;
    public final float scale;
    public FloatFunctionLambda(float scale, int kind) {
        this.kind = kind;
        this.scale = scale;
    }
    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Object arg = p1;
        switch (kind) {
            case 0: return SplashScreenKt.barGraphicsLayerAlpha(scale, (t1.x_2) arg);
            case 1: return PlaybackController.applyVolume(scale, (androidx.media3.session.MediaController) arg);
            case 2: return PlaybackController.applyRate(scale, (androidx.media3.session.MediaController) arg);
            case 3: return PhonicsScreenKt.phonicsMeasure(scale, (t1.x_2) arg);
            default: return PhonicsScreenKt.phonicsPlacement(scale, (t1.x_2) arg);
        }
    }
}
