/*
 * Wraps one captured ba.a_2 action as a one-argument callback whose behaviour is chosen by kind.
 * Most kinds hand the action and the incoming value to a feature helper, while kinds 4 and 5 call
 * the action directly.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.intensive.ClozeLoopToggleKt;
import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.progress.RecentRecordingsCardKt;
import com.dorrevo.app.tu.eggy.EggyCoverKt;
import com.dorrevo.app.tu.eggy.EggyZoomCardKt;
import com.dorrevo.app.ui.CnSubtitleToggleKt;

public final class ControlCallbackLambda implements ba.c_2 {
    public final int kind; // 0 CnSubtitleToggleKt, 1 ClozeLoopToggleKt, 2 IntensiveControlsKt, 3 RecentRecordingsCardKt, 4 action result, 5 runs the action, 6 and 7 EggyCoverKt, otherwise EggyZoomCardKt
    public final ba.a_2 action;

    public ControlCallbackLambda(int kind, ba.a_2 action) { this.kind = kind; this.action = action; }

    @Override public Object invoke(Object it) {
        switch (kind) {
            // Kinds 0 to 2 expect a non-null Boolean; null throws on unboxing.
            case 0: return CnSubtitleToggleKt.handleToggle(action, ((Boolean) it).booleanValue());
            case 1: return ClozeLoopToggleKt.onLoopToggleClick(action, ((Boolean) it).booleanValue());
            case 2: return IntensiveControlsKt.TmChip_ZDkf97M$lambda$0$0(action, ((Boolean) it).booleanValue());
            case 3: return RecentRecordingsCardKt.applyRecordingSemantics(action, (t2.z_2) it);
            // The argument is only cast, not used, so a wrong type still throws; the action's
            // result must be an s1.b_2 or the return cast fails.
            case 4: { i3.c_2 it2 = (i3.c_2) it; return (s1.b_2) action.invoke(); }
            // Runs the action for its effect and returns n9.d0_2.a, using the argument only for
            // its type check.
            case 5: { f2.v_2 it2 = (f2.v_2) it; action.invoke(); return n9.d0_2.a; }
            // Kinds 6 and 7 and the default branch all take a t1.x_2 argument; any value of 8 or
            // more, or below 0, reaches applyPlaceholderAlpha.
            case 6: return EggyCoverKt.applyPulseScale(action, (t1.x_2) it);
            case 7: return EggyCoverKt.applyBounceScale(action, (t1.x_2) it);
            default: return EggyZoomCardKt.applyPlaceholderAlpha(action, (t1.x_2) it);
        }
    }
}
