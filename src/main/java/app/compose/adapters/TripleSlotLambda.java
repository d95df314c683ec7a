/*
 * Stores three untyped values and a kind. On invoke, it casts them, together with the scope,
 * composer and changed arguments, to whatever the selected static function needs. The single
 * constructor performs no checks, so a slot of the wrong type for its kind fails only when invoke
 * casts it. Nine targets are reachable: kinds 0 to 7 and a default.
 */
package app.compose.adapters;

import android.content.Context;

import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.WordCard;
import com.dorrevo.app.feature.progress.MakeupState;
import com.dorrevo.app.feature.progress.ProgressScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;
import com.dorrevo.app.feature.referral.ReferralSummary;
import com.dorrevo.app.feature.referral.ReferralViewModel;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardBackend;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.leaderboard.RankColors;
import com.dorrevo.app.tu.parent.ParentScreensKt;
import com.dorrevo.app.ui.CopySentenceMenuKt;

import java.util.ArrayList;

public final class TripleSlotLambda implements ba.f_2 {
    public final Object first;
    /**
     * Values 0 to 7 each select one target, and anything else falls to the parent screen function.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    public TripleSlotLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return CopySentenceMenuKt.c((ArrayList) this.first, (m2.o1_2) this.second, (a1.l1_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 1:
                // Kinds 1 and 3 pass the real field of their w0.f0_2 slot, while kinds 2 and 5
                // pass the w0.f0_2 object whole.
                return PhoneEmailLoginPageKt.D((String) this.first, ((w0.f0_2) this.second).real, (androidx.compose.ui.focus.FocusRequester) this.third, (ba.e_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 2:
                return IntensiveScreenKt.l1((WordCard) this.first, (ba.a_2) this.second, (w0.f0_2) this.third, (androidx.compose.ui.Modifier) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 3:
                return ProgressScreenKt.h(((w0.f0_2) this.first).real, (String) this.second, (MakeupState) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 4:
                // The Context is captured in the second slot when the object is built, not
                // supplied at invoke time.
                return ReferralScreenKt.l((ReferralSummary) this.first, (Context) this.second, (ReferralViewModel) this.third, (y.d_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 5:
                return ReferralScreenKt.x((w0.f0_2) this.first, (String) this.second, (ba.c_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 6:
                return InteractScreenKt.I((ba.c_2) this.first, (ba.c_2) this.second, (ba.c_2) this.third, (w.s_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 7:
                return LeaderboardScreenKt.s((LeaderboardModel) this.first, (RankColors) this.second, (LeaderboardBackend) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            // Reached by kind 8 and by any value outside 0 to 7.
            default:
                return ParentScreensKt.d((String) this.first, (GamePalette) this.second, (ba.a_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
        }
    }
}
