/*
 * Captures every argument of PlaylistHomeScreenKt.PlaylistHomeHost except the composer, so the
 * call can be repeated later from invoke with only a composer and a change value. Both branches of
 * the switch make the identical call with identical arguments, so every caseIndex value leads to
 * the same call. The int passed after the composer is pageIndex with its low bit set, and pageSize
 * follows it unchanged.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel;
import com.dorrevo.app.feature.playlist.PlaylistViewModel;

public final class HomeScreenFunction2 implements ba.e_2 {
    /**
     * Parameters are stored exactly as given; the Modifier argument is kept in the field named
     * state.
     */
    public HomeScreenFunction2(boolean enabled, a_2 onRetry, androidx.compose.ui.Modifier state, PlaylistHomeViewModel homeModel, PlaylistViewModel playlistModel, int pageIndex, int pageSize, int caseIndex){
        this.caseIndex = caseIndex;
        this.enabled=enabled; this.onRetry=onRetry; this.state=state; this.homeModel=homeModel;
        this.playlistModel=playlistModel; this.pageIndex=pageIndex; this.pageSize=pageSize;
    }
    public final boolean enabled; public final a_2 onRetry; public final androidx.compose.ui.Modifier state; public final PlaylistHomeViewModel homeModel;
    public final PlaylistViewModel playlistModel; public final int pageIndex; public final int pageSize;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // pageIndex | 1 forces the lowest bit on: 0 is passed as 1, 2 as 3, and 3 stays 3.
                // The composer comes before these two ints, and changedArg is not passed to the
                // target.
                PlaylistHomeScreenKt.PlaylistHomeHost(enabled,onRetry,state,homeModel,playlistModel,composer,a1.b_2.C(pageIndex | 1),pageSize);
                return kotlin.Unit.INSTANCE;
            }
            default:{
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                PlaylistHomeScreenKt.PlaylistHomeHost(enabled,onRetry,state,homeModel,playlistModel,composer,a1.b_2.C(pageIndex | 1),pageSize);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
