/*
 * Three-argument callback where the constructor's parameter order picks the target. (long, ba.c_2)
 * sets caseIndex 0, which calls PlaylistPlayerHostKt.timerSheetContent and returns
 * kotlin.Unit.INSTANCE. (a_2, long) sets 1, which returns the result of a ReferralScreenKt content
 * method. Both branches cast the first invoke argument to w.v_2 and the second to a1.o_2.
 */
package app.ui.callbacks;

import ba.a_2;
import ba.f_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;

public final class ReferralFunction3 implements f_2 {
    public ReferralFunction3(long userId, ba.c_2 content){
        this.caseIndex = 0;
        this.userId=userId; this.content=content;
    }
    /**
     * content is read back through a cast that matches the constructor that stored it, so the cast
     * succeeds only when caseIndex and the stored type agree.
     */
    public final long userId; public final n9.e_2 content;
    // selects which target invoke dispatches to
    public final int caseIndex;
    public ReferralFunction3(a_2 content, long userId){
        this.caseIndex = 1;
        this.content=content; this.userId=userId;
    }
    @Override public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{ ba.c_2 content=(ba.c_2)this.content;
                w.v_2 scope=(w.v_2)scopeArg;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // Case 0 passes a literal 0 as its last int, while the other branch forwards
                // changedArg.
                PlaylistPlayerHostKt.timerSheetContent(userId,content,scope,composer,0);
                return kotlin.Unit.INSTANCE;
            }
            default:{ a_2 content=(a_2)this.content;
                w.v_2 scope=(w.v_2)scopeArg;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                return ReferralScreenKt.serviceWechatContent(content,userId,scope,composer,changed);
            }
        }
    }
}
