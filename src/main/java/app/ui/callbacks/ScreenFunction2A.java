/*
 * Two-argument callback holding ten values for one of two row functions. The PlaylistLesson
 * constructor sets caseIndex 0: invoke calls PlaylistHomeScreenKt.PlaylistHomeLessonRow with the
 * composer and count with its low bit set, followed by position, then returns
 * kotlin.Unit.INSTANCE. The LeaderboardEntry constructor sets 1: invoke returns the result of
 * LeaderboardScreenKt.leaderboardRow, passing count and position unchanged and forwarding
 * changedArg. item, stats, label and detail are Object because the two shapes store different
 * types in them.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistLesson;
import com.dorrevo.app.tu.leaderboard.LeaderboardEntry;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;

import java.util.Map;

public final class ScreenFunction2A implements ba.e_2 {
    /**
     * stats is a Map here and label and detail are Strings, which are the types case 0 casts them
     * back to.
     */
    public ScreenFunction2A(PlaylistLesson item, Map stats, boolean flag, a_2 onOpen, String label, String detail, a_2 onDismiss, boolean highlighted, int count, int position){
        this.caseIndex = 0;
        this.item=item; this.stats=stats; this.flag=flag; this.onOpen=onOpen;
        this.label=label; this.detail=detail; this.onDismiss=onDismiss; this.highlighted=highlighted;
        this.count=count; this.position=position;
    }
    public final Object item; public final Object stats; public final boolean flag; public final a_2 onOpen;
    public final Object label; public final Object detail; public final a_2 onDismiss; public final boolean highlighted;
    public final int count; public final int position;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{
                PlaylistLesson item=(PlaylistLesson)this.item; Map stats=(Map)this.stats; String label=(String)this.label; String detail=(String)this.detail;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // count | 1 sends count 10 as 11, placed between the composer and position;
                // changedArg is not passed to this target.
                PlaylistHomeScreenKt.PlaylistHomeLessonRow(item,stats,flag,onOpen,label,detail,onDismiss,highlighted,composer,a1.b_2.C(count | 1),position);
                return kotlin.Unit.INSTANCE;
            }
            default:{
                // In the leaderboard shape, stats and label hold ba.c_2 values and detail holds a
                // Modifier, so the same slot names carry different types here.
                LeaderboardEntry item=(LeaderboardEntry)this.item; ba.c_2 stats=(ba.c_2)this.stats; ba.c_2 label=(ba.c_2)this.label; androidx.compose.ui.Modifier detail=(androidx.compose.ui.Modifier)this.detail;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // The arguments follow the second constructor's order rather than the field
                // layout: flag comes right after item, and detail is passed after onDismiss. count
                // 10 stays 10 here.
                return LeaderboardScreenKt.leaderboardRow(item,flag,stats,label,onOpen,onDismiss,detail,highlighted,count,position,composer,changed);
            }
        }
    }
    /**
     * Placed after invoke but otherwise a normal constructor; it fixes caseIndex at 1 whatever the
     * values passed.
     */
    public ScreenFunction2A(LeaderboardEntry item, boolean flag, ba.c_2 stats, ba.c_2 label, a_2 onOpen, a_2 onDismiss, androidx.compose.ui.Modifier detail, boolean highlighted, int count, int position){
        this.caseIndex = 1;
        this.item=item; this.flag=flag; this.stats=stats; this.label=label;
        this.onOpen=onOpen; this.onDismiss=onDismiss; this.detail=detail; this.highlighted=highlighted;
        this.count=count; this.position=position;
    }
}
