/*
 * Two-argument callback that passes the stored onClick and enabled values, plus the cast composer,
 * to one of two content methods. The a_2-first constructor sets caseIndex 1, which calls
 * SetPasswordScreenKt.secretFieldBody; the boolean-first constructor sets 0, which calls
 * PlaylistPlayerHostKt.playlistSheetContent.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.profile.SetPasswordScreenKt;

public final class PasswordFunction2 implements ba.e_2 {
    public PasswordFunction2(a_2 onClick, boolean enabled){
        this.caseIndex = 1;
        this.onClick=onClick; this.enabled=enabled;
    }
    public final a_2 onClick; public final boolean enabled;
    // selects which target invoke dispatches to
    public final int caseIndex;
    public PasswordFunction2(boolean enabled, a_2 onClick){
        this.caseIndex = 0;
        this.enabled=enabled; this.onClick=onClick;
    }
    @Override public Object invoke(Object composerArg, Object changedArg) {
        int selected=caseIndex;
        // Both casts run before the switch, so in either branch a null changedArg fails unboxing
        // with NullPointerException and a non-Integer one throws ClassCastException.
        a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
        switch (selected) {
            case 0:
                // Both targets receive a literal 0 as their final int, whatever changedArg held.
                PlaylistPlayerHostKt.playlistSheetContent(onClick,enabled,composer,0);
                return kotlin.Unit.INSTANCE;
            default:
                SetPasswordScreenKt.secretFieldBody(onClick,enabled,composer,0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
