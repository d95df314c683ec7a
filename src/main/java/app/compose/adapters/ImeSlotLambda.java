package app.compose.adapters;

import com.dorrevo.app.feature.entitlement.PaywallScreenKt;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.profile.StorageScreenKt;
import com.dorrevo.app.feature.profile.WechatServiceScreenKt;
import com.dorrevo.app.feature.progress.ProgressScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardRulesKt;
import com.dorrevo.app.ui.ImeHiddenKt;

/**
 * Passes content and index to one of twelve targets chosen by kind. Any kind above 10 goes to
 * LeaderboardRulesKt.f.
 */
public final class ImeSlotLambda implements ba.e_2 {
    public final ba.a_2 content;
    public final int index;
    public final int kind;

    /**
     * Parameter order is content, index, kind. Index and kind are both ints, so swapping them
     * still compiles and picks the wrong target.
     */
    public ImeSlotLambda(ba.a_2 content, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        // Casting and unboxing run before the switch, so a null or non-Integer second argument
        // throws for every kind.
        a1.o_2 composer = (a1.o_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (currentKind) {
            case 0:
                return ImeHiddenKt.a(this.content, this.index, composer, changed);
            case 1:
                return PaywallScreenKt.d(this.content, this.index, composer, changed);
            case 2:
                return AssessSheetKt.g(this.content, this.index, composer, changed);
            case 3:
                return IntensiveControlsKt.h(this.content, this.index, composer, changed);
            case 4:
                return PlaylistHomeScreenKt.q(this.content, this.index, composer, changed);
            case 5:
                return StorageScreenKt.f(this.content, this.index, composer, changed);
            case 6:
                // Kinds 6 and 7 both go to WechatServiceScreenKt, to h and g respectively.
                return WechatServiceScreenKt.rerenderOfficialAccount(this.content, this.index, composer, changed);
            case 7:
                return WechatServiceScreenKt.rerenderWechatService(this.content, this.index, composer, changed);
            case 8:
                return ProgressScreenKt.e(this.content, this.index, composer, changed);
            case 9:
                return ReferralScreenKt.y(this.content, this.index, composer, changed);
            case 10:
                return InteractScreenKt.R(this.content, this.index, composer, changed);
            default:
                return LeaderboardRulesKt.f(this.content, this.index, composer, changed);
        }
    }
}
