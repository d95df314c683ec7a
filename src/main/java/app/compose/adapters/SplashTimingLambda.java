/*
 * Carries a bar's parameters into a two-argument invoke and passes them, with the Composer and
 * int, to barComposable.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.ui.SplashScreenKt;
import kotlin.jvm.functions.Function2;

public final class SplashTimingLambda implements ba.e_2 {
    public final int kind;
    public final boolean flag;
    public final long startTime;
    public final long endTime;
    public final int firstInt;
    /**
     * durationSeconds is stored as kind and becomes barComposable's first argument; end is stored
     * as startTime and time as endTime.
     */
    public SplashTimingLambda(int durationSeconds, int id, long end, long time, boolean flag) {
        this.kind = durationSeconds;
        this.flag = flag;
        this.startTime = end;
        this.endTime = time;
        this.firstInt = id;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int arg = ((Integer) p2).intValue();
        return SplashScreenKt.barComposable(kind, flag, startTime, endTime, firstInt, composer, arg);
    }
}
