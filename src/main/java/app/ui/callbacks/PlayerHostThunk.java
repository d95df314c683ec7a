/*
 * No-argument callback bound to a player view model and a playlist view model, which it forwards
 * to one of three PlaylistPlayerHostKt functions. caseIndex 0 calls speakSelectedWord, 1 calls
 * toggleWordSelection, and any other value calls closeWordCard. Each branch returns
 * kotlin.Unit.INSTANCE, so callers get nothing back from the target.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel;
import com.dorrevo.app.feature.playlist.PlaylistViewModel;

public final class PlayerHostThunk implements a_2 {
    /**
     * Any caseIndex other than 0 or 1, negative values included, reaches closeWordCard.
     */
    public PlayerHostThunk(PlaylistPlayerViewModel playerModel, PlaylistViewModel playlistModel, int caseIndex){
        this.caseIndex = caseIndex;
        this.playerModel=playerModel; this.playlistModel=playlistModel;
    }
    public final PlaylistPlayerViewModel playerModel; public final PlaylistViewModel playlistModel;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke() {
        switch (caseIndex) {
            // The player model always goes first and the playlist model second, the same order the
            // constructor takes them in.
            case 0:{ PlaylistPlayerViewModel playerModel=this.playerModel; PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.speakSelectedWord(playerModel,playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            case 1:{ PlaylistPlayerViewModel playerModel=this.playerModel; PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.toggleWordSelection(playerModel,playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            default:{ PlaylistPlayerViewModel playerModel=this.playerModel; PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.closeWordCard(playerModel,playlistModel);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
