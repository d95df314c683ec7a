/*
 * Holds an a_2 onClick and an l1_2 state and, on a no-argument invoke, passes both to one of five
 * screen action handlers picked by kind, returning its result. Kinds 0 to 3 select the login,
 * login wall, playlist and account-bind handlers, and every other value goes to the profile hero
 * handler.
 */
package app.compose.thunks;

import app.runtime.internal.l1_2;

import ba.a_2;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.ProfileHeroKt;

public final class ScreenThunkArgs implements a_2 {
    public final int kind;
    public final a_2 onClick;
    public final l1_2 state;

    /**
     * kind is not checked here; an out-of-range value is resolved by the default branch in invoke.
     */
    public ScreenThunkArgs(a_2 onClick, l1_2 state, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LoginScreenKt.onLoginStateAction(onClick, state);
            case 1:
                return TuLoginWallSheetKt.onLoginWallAction(onClick, state);
            case 2:
                return PlaylistHomeScreenKt.onPlaylistAction(onClick, state);
            case 3:
                return AccountBindScreenKt.onBindAction(onClick, state);
            default:
                return ProfileHeroKt.onHeroAction(onClick, state);
        }
    }
}
