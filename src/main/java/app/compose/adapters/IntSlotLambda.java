/*
 * Routes a stored index plus the two invoke arguments to one of ten static functions chosen by
 * kind. Unlike its sibling adapters, it captures no content or label, only the int index and the
 * selector. Each branch does its own cast of composerArg to a1.o_2 and its own unboxing of
 * changedArg.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.progress.RecentRecordingsCardKt;
import com.dorrevo.app.feature.progress.StudyTimeChartKt;
import com.dorrevo.app.tu.eggy.EggyZoomCardKt;
import com.dorrevo.app.ui.TmComponentsKt;

public final class IntSlotLambda implements ba.e_2 {
    public final int index;
    /**
     * Values 0 to 8 map to one function each. Anything else, for example 9 or -3, reaches the
     * default branch.
     */
    public final int kind;

    public IntSlotLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return TmComponentsKt.restartTmLoading(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return LoginScreenKt.e(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return TuLoginWallSheetKt.m(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return MessagesBadgeKt.j(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 4:
                // Kinds 4 and 5 both call into the profile screen class, but they reach different
                // functions with identical arguments.
                return ProfileScreenKt.l0(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return ProfileScreenKt.d0(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return RecentRecordingsCardKt.h(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 7:
                return RecentRecordingsCardKt.s(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            case 8:
                return StudyTimeChartKt.e(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
            // Reached by kind 9 and by every value outside 0 to 8.
            default:
                return EggyZoomCardKt.a(this.index, (a1.o_2) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
