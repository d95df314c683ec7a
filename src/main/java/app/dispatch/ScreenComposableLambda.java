/*
 * Packs up to three captured arguments, an int flags and a case index into one two-argument
 * callback. On invoke, it casts the arguments to the types the selected case expects and forwards
 * them, together with the composer. Some cases call a target that takes flags and the incoming
 * changed value directly, and return the target's result. The other cases build a mask with
 * a1.b_2.C, ignore changed, and return Unit. Besides the general constructor, three constructors
 * fix the case index to 0, 13 or 18.
 */
package app.dispatch;

import app.dispatch.k0_2;
import app.runtime.internal.e2_2;

import com.dorrevo.app.core.config.TuAppConfig;
import com.dorrevo.app.feature.assess.AssessResponse;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.guest.TuLoginWallReason;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.IntensivePhase;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveUiState;
import com.dorrevo.app.feature.intensive.IntroComicKt;
import com.dorrevo.app.feature.intensive.LessonPaneKt;
import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeTab;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel;
import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;
import com.dorrevo.app.tu.games.GameAudioFocus;
import com.dorrevo.app.tu.games.GameHostsKt;
import com.dorrevo.app.tu.games.GameLifecycle;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.games.WhackGeometry;
import com.dorrevo.app.tu.games.WhackModel;
import com.dorrevo.app.tu.games.WhackScreenKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardBackend;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.leaderboard.RankColors;
import com.dorrevo.app.tu.parent.ParentLesson;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import e0.p2_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose entry point; caseIndex selects which composable is invoked with the captured arguments. */
public final class ScreenComposableLambda implements ba.e_2 {
    /**
     * Any value outside 0 to 26, including negatives, falls through to the default branch.
     */
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Cases that return their callee's result pass flags on unchanged. The remaining cases feed
     * it, usually with bit 0 set, into a1.b_2.C, or pass it as a separate trailing argument.
     */
    public final int flags;

    /**
     * flags comes first and caseIndex second here, unlike the field order.
     */
    public ScreenComposableLambda(int flags, int caseIndex, Object arg0, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a1.o_2 composer = (a1.o_2) composerObj;
        // The cast accepts only an Integer, unlike RecomposeLambda, which takes any Number. A null
        // changedObj fails with a NullPointerException on unboxing.
        int changed = (Integer) changedObj;
        Unit unit = Unit.INSTANCE;
        // Each case casts these locals to its own types, so a case index paired with the wrong
        // arguments only fails, with a ClassCastException, when invoke runs.
        final Object o3 = this.arg2;
        final Object o2 = this.arg1;
        final Object o1 = this.arg0;
        switch (caseIndex) {
    case 0: {
        // Case 0 uses a mask of C(1) and hands flags to k0_2.f as a separate argument between arg1
        // and arg2.
        ItemProvider provider = (ItemProvider) o1;
        int load = a1.b_2.C(1);
        k0_2.f(provider, o2, flags, o3, composer, load);
        return unit;
    }
    // Cases 1, 2, 7, 8, 13, 16, 19 and 20 set bit 0 of flags before applying C, then return Unit.
    case 1: {
        ((SaveableStateHolder) o1).b(o2, (i1.d_2) o3, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    case 2: {
        ((p2_2) o1).b((Object[]) o2, (ba.c_2) o3, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    // Cases 3 to 5, 9 to 12, 14, 15, 17 and 21 onward pass flags and changed through untouched and
    // return the callee's own result rather than Unit.
    case 3: {
        return PhoneEmailLoginPageKt.agreeSheetRestart((ba.a_2) o1, (ba.c_2) o2, (ba.a_2) o3, flags, composer, changed);
    }
    case 4: {
        return TuLoginWallSheetKt.tuLoginWallBodyRestart((TuLoginWallReason) o1, (ba.a_2) o2, (AuthViewModel) o3, flags, composer, changed);
    }
    case 5: {
        return TuLoginWallSheetKt.tuLoginWallContentRestart((TuLoginWallReason) o1, (ba.a_2) o2, (Function2) o3, flags, composer, changed);
    }
    // Unlike its neighbours, this case applies C to flags first and ors the 1 into C's result
    // afterwards.
    case 6: {
        ((i1.d_2) o1).c(o2, o3, composer, a1.b_2.C(flags) | 1);
        return unit;
    }
    case 7: {
        ba.a_2 callback = (ba.a_2) o3;
        j0.n_2.c((h0.g_2) o1, (l0.e_2) o2, callback, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    case 8: {
        ((j1.e_2) o1).b(o2, (i1.d_2) o3, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    case 9: {
        return AssessSheetKt.b((AssessResponse) o1, (TuAppConfig.ScoreMapping) o2, (ba.e_2) o3, flags, composer, changed);
    }
    case 10: {
        return IntensiveScreenKt.phaseRow((IntensivePhase) o1, (String) o2, (ba.c_2) o3, flags, composer, changed);
    }
    case 11: {
        return IntroComicKt.introComicBodyRestart((androidx.compose.foundation.layout.ColumnScope) o1, (IntensiveUiState) o2, (ba.a_2) o3, flags, composer, changed);
    }
    case 12: {
        ba.f_2 then = (ba.f_2) o1;
        return LessonPaneKt.d(then, (ba.f_2) o2, (ba.f_2) o3, flags, composer, changed);
    }
    case 13: {
        i1.d_2 composableLambda = j0.l_2.a;
        // The three arguments are normally supplied by the case-13 constructor below.
        d2.c_2.b((androidx.compose.ui.Modifier) o1, (e2_2) o2, (i1.d_2) o3, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    case 14: {
        return PlaylistAddCourseScreenKt.invokePickerRowItem((PlaylistHomeViewModel.PickerRow) o1, (Map) o2, (ba.c_2) o3, flags, composer, changed);
    }
    case 15: {
        return PlaylistHomeScreenKt.playlistHomeTabRowRestart((PlaylistHomeTab) o1, (ba.c_2) o2, (ba.c_2) o3, flags, composer, changed);
    }
    case 16: {
        m7.a_2.a((p0.k_2) o1, (m1.e_2) o2, (i1.d_2) o3, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    case 17: {
        return ReferralGiftCardKt.invokeGiftRow((String) o1, (String) o2, (String) o3, flags, composer, changed);
    }
    case 18: {
        // As in case 0, the mask is C(1), and flags follows the composer as a separate trailing
        // argument.
        r.g_2.b((androidx.compose.ui.Modifier) o1, (r.c_2) o2, (ba.c_2) o3, composer, a1.b_2.C(1), flags);
        return unit;
    }
    case 19: {
        // The argument roles are swapped relative to case 18: the r.c_2 value is arg0 and the
        // modifier is arg1.
        i1.d_2 then = (i1.d_2) o3;
        r.g_2.a((r.c_2) o1, (androidx.compose.ui.Modifier) o2, then, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    case 20: {
        ba.a_2 callback = (ba.a_2) o3;
        GameHostsKt.GameLifecycleEffect((GameLifecycle) o1, (GameAudioFocus) o2, callback, composer, a1.b_2.C(flags | 1));
        return unit;
    }
    case 21: {
        return WhackScreenKt.holeCellRestart((WhackModel.Mole) o1, (WhackGeometry) o2, (GamePalette) o3, flags, composer, changed);
    }
    case 22: {
        return InteractScreenKt.gamesGridRestart((ba.c_2) o1, (ba.c_2) o2, (ba.c_2) o3, flags, composer, changed);
    }
    case 23: {
        return LeaderboardScreenKt.leaderboardRow((LeaderboardModel) o1, (RankColors) o2, (LeaderboardModel.Row) o3, flags, composer, changed);
    }
    case 24: {
        return LeaderboardScreenKt.leaderboardBody((LeaderboardModel) o1, (RankColors) o2, (LeaderboardBackend) o3, flags, composer, changed);
    }
    case 25: {
        return LeaderboardScreenKt.leaderboardPanel((LeaderboardModel) o1, (RankColors) o2, (androidx.compose.ui.Modifier) o3, flags, composer, changed);
    }
    case 26: {
        return ParentScreensKt.parentTitleBar((String) o1, (GamePalette) o2, (ba.a_2) o3, flags, composer, changed);
    }
    // Case index 27 and any other unmatched value land here.
    default: {
        return ParentScreensKt.parentLessonCard((ParentLesson) o1, (GamePalette) o2, (ba.a_2) o3, flags, composer, changed);
    }
        }
    }

    /**
     * Fixes caseIndex to 0. flags sits between arg1 and arg2 in the parameter list, and the
     * trailing int is ignored.
     */
    public ScreenComposableLambda(ItemProvider arg0, Object arg1, int flags, Object arg2, int unused) {
        this.caseIndex = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
        this.arg2 = arg2;
    }

    /**
     * Fixes caseIndex to 13, with flags as the last parameter.
     */
    public ScreenComposableLambda(androidx.compose.ui.Modifier arg0, e2_2 arg1, i1.d_2 arg2, int flags) {
        this.caseIndex = 13;
        i1.d_2 composableLambda = j0.l_2.a;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 18. Of the two trailing ints, the first is ignored and the second becomes
     * flags.
     */
    public ScreenComposableLambda(androidx.compose.ui.Modifier arg0, r.c_2 arg1, ba.c_2 arg2, int unused, int flags) {
        this.caseIndex = 18;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }
}
