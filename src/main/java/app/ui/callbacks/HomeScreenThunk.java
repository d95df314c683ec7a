/*
 * No-argument callback that holds three l1_2 values and forwards them, in the order primary,
 * secondary, tertiary, to a target picked by caseIndex. 0 calls PlaylistHomeScreenKt.refreshHome,
 * 1 calls SetPasswordScreenKt.startCooldownAndClear, and any other value calls
 * MainActivity.resetFlagsForPlaylist.
 */
package app.ui.callbacks;

import app.runtime.internal.l1_2;

import ba.a_2;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;

public final class HomeScreenThunk implements a_2 {
    public HomeScreenThunk(l1_2 primary, l1_2 secondary, l1_2 tertiary, int caseIndex){
        this.caseIndex = caseIndex;
        this.primary=primary; this.secondary=secondary; this.tertiary=tertiary;
    }
    public final l1_2 primary; public final l1_2 secondary; public final l1_2 tertiary;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke() {
        switch (caseIndex) {
            // The fields are copied into locals first, so the target receives the same references
            // the constructor stored.
            case 0:{ l1_2 primary=this.primary; l1_2 secondary=this.secondary; l1_2 tertiary=this.tertiary;
                PlaylistHomeScreenKt.refreshHome(primary,secondary,tertiary);
                return kotlin.Unit.INSTANCE;
            }
            case 1:{ l1_2 primary=this.primary; l1_2 secondary=this.secondary; l1_2 tertiary=this.tertiary;
                SetPasswordScreenKt.startCooldownAndClear(primary,secondary,tertiary);
                return kotlin.Unit.INSTANCE;
            }
            default:{ l1_2 primary=this.primary; l1_2 secondary=this.secondary; l1_2 tertiary=this.tertiary;
                // Unlike the first two branches, this one returns whatever
                // MainActivity.resetFlagsForPlaylist returns rather than kotlin.Unit.INSTANCE, so
                // callers receive that value.
                return MainActivity.resetFlagsForPlaylist(primary,secondary,tertiary);
            }
        }
    }
}
