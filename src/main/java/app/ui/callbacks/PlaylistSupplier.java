/*
 * No-argument callback bound to one PlaylistViewModel that calls one of eight PlaylistPlayerHostKt
 * functions, chosen by caseIndex. Values 0 to 6 each map to their own function, from
 * resumeAfterLeavePlayer through resumeAfterWordCard. Every other value, including negatives and
 * anything above 6, calls resumeAfterLogin. Every branch returns kotlin.Unit.INSTANCE, so any
 * result from the target is dropped.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.playlist.PlaylistViewModel;

public final class PlaylistSupplier implements a_2 {
    /**
     * Each instance performs exactly one action; callbacks for different actions on the same model
     * need separate instances with different caseIndex values.
     */
    public PlaylistSupplier(PlaylistViewModel playlistModel, int caseIndex){
        this.caseIndex = caseIndex;
        this.playlistModel=playlistModel;
    }
    public final PlaylistViewModel playlistModel;
    // selects which target invoke dispatches to
    public final int caseIndex;
    /**
     * The mapping is positional, so renumbering a case changes which function existing instances
     * trigger. For example, an instance built with 4 calls pauseForWord.
     */
    @Override public Object invoke() {
        switch (caseIndex) {
            case 0:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.resumeAfterLeavePlayer(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            case 1:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.pauseForSentence(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            case 2:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.resumeAfterWord(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            case 3:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.resumeAfterLeave(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            case 4:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.pauseForWord(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            case 5:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.resumePlayback(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            case 6:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.resumeAfterWordCard(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
            // caseIndex 7, 100 or -1 all land in this branch.
            default:{ PlaylistViewModel playlistModel=this.playlistModel;
                PlaylistPlayerHostKt.resumeAfterLogin(playlistModel);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
