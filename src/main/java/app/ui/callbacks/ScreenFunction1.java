/*
 * One-argument callback whose eight Object-typed slots take on different meanings for three
 * targets. Case 0, from the typed constructor, casts the slots to a List, Strings, a
 * PlaylistHomeTab, a Map and two ba.c_2 callbacks, then passes them with a y.t_2 argument to
 * PlaylistHomeScreenKt.homeSectionContent. Cases 1 and 2 come from the general constructor and
 * return the result of InteractScreenKt.onLessonPicked or onLevelPicked, with the argument cast to
 * ParentLesson or InteractLevel. The slot names fit case 0; in the other cases the slots hold l1_2
 * values, an InteractNav, or a String.
 */
package app.ui.callbacks;

import app.runtime.internal.l1_2;

import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeTab;
import com.dorrevo.app.tu.interact.InteractLevel;
import com.dorrevo.app.tu.interact.InteractNav;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.parent.ParentLesson;

import java.util.List;
import java.util.Map;

public final class ScreenFunction1 implements ba.c_2 {
    /**
     * The slot types must match the chosen branch's casts. With 1, every slot except tab holds an
     * l1_2, and tab holds an InteractNav. With 2, items holds an InteractNav, title a String, and
     * the rest l1_2 values.
     */
    public ScreenFunction1(boolean expanded, Object items, Object title, l1_2 subtitle, Object tab, l1_2 filters, l1_2 onClick, l1_2 onSelect, int caseIndex){
        this.caseIndex = caseIndex;
        this.expanded = expanded; this.items=items; this.title=title; this.subtitle=subtitle;
        this.tab=tab; this.filters=filters; this.onClick=onClick; this.onSelect=onSelect;
    }
    public final boolean expanded; public final Object items; public final Object title; public final Object subtitle;
    public final Object tab; public final Object filters; public final Object onClick; public final Object onSelect;
    // selects which target invoke dispatches to
    public final int caseIndex;
    public ScreenFunction1(List items, String title, String subtitle, boolean expanded, PlaylistHomeTab tab, Map filters, ba.c_2 onClick, ba.c_2 onSelect){
        this.caseIndex = 0;
        this.items=items; this.title=title; this.subtitle=subtitle; this.expanded=expanded;
        this.tab=tab; this.filters=filters; this.onClick=onClick; this.onSelect=onSelect;
    }
    @Override public Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:{
                List items=(List)this.items; String title=(String)this.title; String subtitle=(String)this.subtitle; PlaylistHomeTab tab=(PlaylistHomeTab)this.tab; Map filters=(Map)this.filters; ba.c_2 onClick=(ba.c_2)this.onClick; ba.c_2 onSelect=(ba.c_2)this.onSelect;
                y.t_2 scope=(y.t_2)arg;
                // expanded is a boolean field shared by all three shapes, so no branch needs to
                // cast it.
                PlaylistHomeScreenKt.homeSectionContent(items,title,subtitle,expanded,tab,filters,onClick,onSelect,scope);
                return kotlin.Unit.INSTANCE;
            }
            case 1:{
                l1_2 items=(l1_2)this.items; l1_2 title=(l1_2)this.title; l1_2 subtitle=(l1_2)this.subtitle; InteractNav tab=(InteractNav)this.tab; l1_2 filters=(l1_2)this.filters; l1_2 onClick=(l1_2)this.onClick; l1_2 onSelect=(l1_2)this.onSelect;
                ParentLesson lesson=(ParentLesson)arg;
                // Cases 1 and 2 return the target's result rather than kotlin.Unit.INSTANCE; an
                // argument of the wrong type throws ClassCastException before the call.
                return InteractScreenKt.onLessonPicked(expanded,items,title,subtitle,tab,filters,onClick,onSelect,lesson);
            }
            default:{
                InteractNav items=(InteractNav)this.items; String title=(String)this.title; l1_2 subtitle=(l1_2)this.subtitle; l1_2 tab=(l1_2)this.tab; l1_2 filters=(l1_2)this.filters; l1_2 onClick=(l1_2)this.onClick; l1_2 onSelect=(l1_2)this.onSelect;
                InteractLevel level=(InteractLevel)arg;
                return InteractScreenKt.onLevelPicked(expanded,items,title,subtitle,tab,filters,onClick,onSelect,level);
            }
        }
    }
}
