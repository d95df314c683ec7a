/*
 * Exposes one GameSession through a no-argument action whose variant selects which value to derive
 * from it. The values are the intensive session's phase, progress, total and state, the session's
 * own value, playlist home and player values, account binding fields, profile flags, password
 * fields and storage state. Each case passes the session to one accessor and returns its result
 * unchanged, except variant 4, which reads the session directly.
 */
package app.bindings;

import app.runtime.internal.GameSession;

import checks.Failures;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;
import com.dorrevo.app.feature.profile.StorageScreenKt;

import exceptions.NothingValueException;

public final class RouteLambda implements ba.a_2 {
    public final int variant;
    public final GameSession session;

    public RouteLambda(GameSession session, int variant) {
        this.variant = variant;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // Variants are positional codes shared with whoever builds these instances, so inserting
        // or renumbering a case changes the meaning of existing ones. The default serves 29 and
        // every value outside 0 to 28.
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.sessionPhase(this.session);
            case 1:
                return IntensiveScreenKt.sessionProgress(this.session);
            case 2:
                return IntensiveScreenKt.sessionTotal(this.session);
            case 3:
                return IntensiveScreenKt.sessionState(this.session);
            case 4:
                // Case 4 returns the session value when it is present. Otherwise illegalState is
                // called and a NothingValueException is thrown after it, so this branch never
                // returns null even if illegalState itself returns.
                Object modifierHolder2 = this.session.getValue();
                if (modifierHolder2 != null) {
                    return modifierHolder2;
                }
                Failures.illegalState("Required value was null.");
                throw new NothingValueException();
            case 5:
                // Cases 5 and 6 read playlist home values, and cases 7 to 12 read the player host.
                return PlaylistHomeScreenKt.homeState(this.session);
            case 6:
                return PlaylistHomeScreenKt.homeSelection(this.session);
            case 7:
                return PlaylistPlayerHostKt.playerState(this.session);
            case 8:
                return PlaylistPlayerHostKt.playerQueue(this.session);
            case 9:
                return PlaylistPlayerHostKt.playerPosition(this.session);
            case 10:
                return PlaylistPlayerHostKt.playerTrack(this.session);
            case 11:
                return PlaylistPlayerHostKt.playerMode(this.session);
            case 12:
                return PlaylistPlayerHostKt.playerSpeed(this.session);
            case 13:
                // Cases 13 to 21 read account binding inputs and flags, 22 to 25 profile values,
                // and 26 to 28 password screen values.
                return AccountBindScreenKt.phoneInput(this.session);
            case 14:
                return AccountBindScreenKt.codeInput(this.session);
            case 15:
                return AccountBindScreenKt.countdown(this.session);
            case 16:
                return AccountBindScreenKt.errorText(this.session);
            case 17:
                return AccountBindScreenKt.loading(this.session);
            case 18:
                return AccountBindScreenKt.agreed(this.session);
            case 19:
                return AccountBindScreenKt.emailInput(this.session);
            case 20:
                return AccountBindScreenKt.passwordInput(this.session);
            case 21:
                return AccountBindScreenKt.bindStep(this.session);
            case 22:
                return ProfileScreenKt.profileState(this.session);
            case 23:
                return ProfileScreenKt.showLogout(this.session);
            case 24:
                return ProfileScreenKt.showDelete(this.session);
            case 25:
                return ProfileScreenKt.showEdit(this.session);
            case 26:
                return SetPasswordScreenKt.passwordValue(this.session);
            case 27:
                return SetPasswordScreenKt.confirmValue(this.session);
            case 28:
                return SetPasswordScreenKt.passwordError(this.session);
            default:
                return StorageScreenKt.storageState(this.session);
        }
    }
}
