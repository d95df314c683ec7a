/*
 * Two-argument callback whose constructor decides its shape. The long-first form sets caseIndex 0
 * and calls PlaylistPlayerScreenKt.PlayerProgress with both longs, a ba.c_2 text value, the
 * composer, and flags with bit 0 set, then returns kotlin.Unit.INSTANCE. The String-first form
 * sets 1 and returns whatever ReferralScreenKt.badgePillEntry returns.
 */
package app.ui.callbacks;

import com.dorrevo.app.feature.playlist.PlaylistPlayerScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;

public final class ReferralFunction2 implements ba.e_2 {
    public ReferralFunction2(long startMillis, long endMillis, ba.c_2 text, int flags){
        this.caseIndex = 0;
        this.startMillis=startMillis; this.endMillis=endMillis; this.text=text; this.flags=flags;
    }
    /**
     * text is typed Object because the long-first constructor stores a ba.c_2 in it and the
     * String-first one a String; each branch casts it back.
     */
    public final long startMillis; public final long endMillis; public final Object text; public final int flags;
    // selects which target invoke dispatches to
    public final int caseIndex;
    public ReferralFunction2(String text, long startMillis, long endMillis, int flags){
        this.caseIndex = 1;
        this.text=text; this.startMillis=startMillis; this.endMillis=endMillis; this.flags=flags;
    }
    @Override public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{
                ba.c_2 text=(ba.c_2)this.text; a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // flags | 1 turns flags 4 into 5; changedArg is not forwarded on this path.
                PlaylistPlayerScreenKt.PlayerProgress(startMillis,endMillis,text,composer,a1.b_2.C(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default:{
                String text=(String)this.text; a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // This branch passes flags unchanged, so 4 stays 4, and forwards changedArg after
                // the composer.
                return ReferralScreenKt.badgePillEntry(text,startMillis,endMillis,flags,composer,changed);
            }
        }
    }
}
