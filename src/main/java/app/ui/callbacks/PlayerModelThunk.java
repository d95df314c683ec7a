/*
 * No-argument callback that hands a stored PlaylistPlayerViewModel and an onDone callback to a
 * static method on PlaylistPlayerViewModel. caseIndex 0 selects resumeAfterOpenWord, and any other
 * value selects resumeAfterSpeakWord. onDone is only passed along; this class never invokes it
 * itself.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel;

public final class PlayerModelThunk implements a_2 {
    public PlayerModelThunk(PlaylistPlayerViewModel playerModel, a_2 onDone, int caseIndex){
        this.caseIndex = caseIndex;
        this.playerModel=playerModel; this.onDone=onDone;
    }
    public final PlaylistPlayerViewModel playerModel; public final a_2 onDone;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke() {
        switch (caseIndex) {
            case 0:{ PlaylistPlayerViewModel playerModel=this.playerModel; a_2 onDone=this.onDone;
                // The target is called statically, with the model passed as its first argument
                // rather than used as the receiver.
                PlaylistPlayerViewModel.resumeAfterOpenWord(playerModel,onDone);
                return kotlin.Unit.INSTANCE;
            }
            default:{ PlaylistPlayerViewModel playerModel=this.playerModel; a_2 onDone=this.onDone;
                PlaylistPlayerViewModel.resumeAfterSpeakWord(playerModel,onDone);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
