/*
 * Three-argument callback: invoke casts its first argument to w.v_2 and its second to a1.o_2. It
 * then passes them, after the stored enabled flag and onClick, to
 * PlaylistPlayerHostKt.playlistBottomSheetContent when caseIndex is 0, or to
 * SetPasswordScreenKt.pageHeaderContent for any other value.
 */
package app.ui.callbacks;

import ba.a_2;
import ba.f_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;

public final class PasswordFunction3 implements f_2 {
    public PasswordFunction3(boolean enabled, a_2 onClick, int caseIndex){
        this.caseIndex = caseIndex;
        this.enabled=enabled; this.onClick=onClick;
    }
    public final boolean enabled; public final a_2 onClick;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int selected=caseIndex;
        // The casts come before the switch, so an argument of the wrong type fails the same way
        // whichever target is selected.
        w.v_2 scope=(w.v_2)scopeArg;
        a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
        switch (selected) {
            case 0:
                // In both branches the trailing int is 0 rather than changedArg.
                PlaylistPlayerHostKt.playlistBottomSheetContent(enabled,onClick,scope,composer,0);
                return kotlin.Unit.INSTANCE;
            default:
                SetPasswordScreenKt.pageHeaderContent(enabled,onClick,scope,composer,0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
