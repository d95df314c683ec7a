/*
 * Holds the arguments of one of two calls and replays that call when invoke is given a composer
 * and a change value. The float-first constructor sets caseIndex 0, which leads to
 * PlaylistPlayerHostKt.RateSheet; the list-first constructor sets 1, which leads to
 * StudyTimeChartKt.YAxis. samples and label are stored as Object so both shapes share one set of
 * fields, and each branch casts them back to the types it needs.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.progress.StudyTimeChartKt;

import java.util.List;

public final class ChartFunction2 implements ba.e_2 {
    public ChartFunction2(float progress, ba.c_2 samples, a_2 label, int maxValue){
        this.caseIndex = 0;
        this.progress=progress; this.samples=samples; this.label=label; this.maxValue=maxValue;
    }
    /**
     * samples and label are typed Object because the two constructors store different types in
     * them, so a branch's casts only succeed for an instance built by the constructor that set its
     * caseIndex.
     */
    public final float progress; public final Object samples; public final Object label; public final int maxValue;
    // selects which target invoke dispatches to
    public final int caseIndex;
    public ChartFunction2(List samples, String label, float progress, int maxValue){
        this.caseIndex = 1;
        this.samples=samples; this.label=label; this.progress=progress; this.maxValue=maxValue;
    }
    @Override public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{
                ba.c_2 samples=(ba.c_2)this.samples; a_2 label=(a_2)this.label;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // maxValue | 1 sets the lowest bit before a1.b_2.C receives it: maxValue 4 becomes
                // 5, and an odd 7 stays 7. The int given to the target comes from maxValue, not
                // from changedArg.
                PlaylistPlayerHostKt.RateSheet(progress,samples,label,composer,a1.b_2.C(maxValue | 1));
                return kotlin.Unit.INSTANCE;
            }
            default:{
                List samples=(List)this.samples; String label=(String)this.label;
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                StudyTimeChartKt.YAxis(samples,label,progress,composer,a1.b_2.C(maxValue | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
