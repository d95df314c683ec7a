/*
 * Stores every argument of PlaylistPlayerHostKt.PlaylistPlayerHost except the composer, so the
 * call can be repeated on demand from invoke. caseIndex comes from the constructor, but both
 * branches make the same call with the same arguments. The three view models and onAction are kept
 * as the objects the constructor received, and each invoke passes those same objects on.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel;
import com.dorrevo.app.feature.playlist.PlaylistViewModel;

public final class PlayerHostFunction2 implements ba.e_2 {
    /**
     * Parameters follow the order PlaylistPlayerHost takes them, except that the composer is
     * absent and flags and index come at the end.
     */
    public PlayerHostFunction2(boolean expanded, String title, a_2 onAction, PlaylistViewModel playlistModel, PlaylistHomeViewModel homeModel, PlaylistPlayerViewModel playerModel, int flags, int index, int caseIndex){
        this.caseIndex = caseIndex;
        this.expanded=expanded; this.title=title; this.onAction=onAction; this.playlistModel=playlistModel;
        this.homeModel=homeModel; this.playerModel=playerModel; this.flags=flags; this.index=index;
    }
    public final boolean expanded; public final String title; public final a_2 onAction; public final PlaylistViewModel playlistModel;
    public final PlaylistHomeViewModel homeModel; public final PlaylistPlayerViewModel playerModel; public final int flags; public final int index;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // flags | 1 sets bit 0 before a1.b_2.C: flags 8 is passed as 9, and flags 9 stays
                // 9. index follows that value unchanged, and changedArg is not passed on.
                PlaylistPlayerHostKt.PlaylistPlayerHost(expanded,title,onAction,playlistModel,homeModel,playerModel,composer,a1.b_2.C(flags | 1),index);
                return kotlin.Unit.INSTANCE;
            }
            default:{
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                PlaylistPlayerHostKt.PlaylistPlayerHost(expanded,title,onAction,playlistModel,homeModel,playerModel,composer,a1.b_2.C(flags | 1),index);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
