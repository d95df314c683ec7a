/*
 * No-argument callback that forwards a player view model, a playlist view model and an onAction
 * callback to PlaylistPlayerHostKt. caseIndex 0 calls leaveAndCollapse, and any other value calls
 * leavePlayerAndPlaylist. onAction is passed through without being invoked here, so whether and
 * when it runs is decided by the target.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel;
import com.dorrevo.app.feature.playlist.PlaylistViewModel;

public final class PlayerHostThunk2 implements a_2 {
    public PlayerHostThunk2(PlaylistPlayerViewModel playerModel, PlaylistViewModel playlistModel, a_2 onAction, int caseIndex){
        this.caseIndex = caseIndex;
        this.playerModel=playerModel; this.playlistModel=playlistModel; this.onAction=onAction;
    }
    public final PlaylistPlayerViewModel playerModel; public final PlaylistViewModel playlistModel; public final a_2 onAction;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke() {
        switch (caseIndex) {
            case 0:{ PlaylistViewModel playlistModel=this.playlistModel; a_2 onAction=this.onAction;
                // playerModel is read straight from the field while the other two values come from
                // locals; all three fields are final, so all of them still hold the constructor's
                // values.
                PlaylistPlayerHostKt.leaveAndCollapse(playerModel,playlistModel,onAction);
                return kotlin.Unit.INSTANCE;
            }
            default:{ PlaylistViewModel playlistModel=this.playlistModel; a_2 onAction=this.onAction;
                PlaylistPlayerHostKt.leavePlayerAndPlaylist(playerModel,playlistModel,onAction);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
