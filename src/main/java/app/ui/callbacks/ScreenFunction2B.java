/*
 * Two-argument callback that calls one of three screen functions with a shared set of five values.
 * The a_2 constructor fixes caseIndex 0, which calls PlaylistPlayerScreenKt.PlayerTransport with
 * three a_2 callbacks. The general constructor takes caseIndex directly: 1 calls
 * ProgressScreenKt.MakeupSection, and any other value returns the result of
 * ParentScreensKt.parentScreenContent. first, name and palette are Object so that each branch can
 * cast them to its own types.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerScreenKt;
import com.dorrevo.app.feature.progress.MakeupState;
import com.dorrevo.app.feature.progress.ProgressScreenKt;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.parent.ParentScreensKt;

public final class ScreenFunction2B implements ba.e_2 {
    /**
     * With caseIndex 1, first must hold a MakeupState and palette a ba.c_2; with any other
     * non-zero value, first must hold a String and palette a GamePalette.
     */
    public ScreenFunction2B(Object first, String name, boolean visible, Object palette, int count, int caseIndex){
        this.caseIndex = caseIndex;
        this.first=first; this.name=name; this.visible=visible; this.palette=palette;
        this.count=count;
    }
    public final Object first; public final Object name; public final boolean visible; public final Object palette;
    public final int count;
    // selects which target invoke dispatches to
    public final int caseIndex;
    public ScreenFunction2B(boolean visible, a_2 first, a_2 name, a_2 palette, int count){
        this.caseIndex = 0;
        this.visible=visible; this.first=first; this.name=name; this.palette=palette;
        this.count=count;
    }
    @Override public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{
                a_2 first=(a_2)this.first; a_2 name=(a_2)this.name; a_2 palette=(a_2)this.palette;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // count | 1 sets bit 0, so count 0 is passed as 1 and count 3 stays 3; changedArg
                // is not forwarded.
                PlaylistPlayerScreenKt.PlayerTransport(visible,first,name,palette,composer,a1.b_2.C(count | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1:{
                MakeupState first=(MakeupState)this.first; String name=(String)this.name; ba.c_2 palette=(ba.c_2)this.palette;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // Same derivation as case 0: count 6 is passed as 7 after the composer.
                ProgressScreenKt.MakeupSection(first,name,visible,palette,composer,a1.b_2.C(count | 1));
                return kotlin.Unit.INSTANCE;
            }
            default:{
                String first=(String)this.first; String name=(String)this.name; GamePalette palette=(GamePalette)this.palette;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // This branch passes count unchanged before the composer, forwards changedArg, and
                // returns the target's value instead of kotlin.Unit.INSTANCE.
                return ParentScreensKt.parentScreenContent(first,name,visible,palette,count,composer,changed);
            }
        }
    }
}
