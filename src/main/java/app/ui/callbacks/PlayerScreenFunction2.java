/*
 * Two-argument callback that calls one of two PlaylistPlayerScreenKt functions: caseIndex 0 calls
 * TransportIcon, and any other value calls BottomActionIcon. Both receive the value of content's
 * real field, the title, onClose, the composer, and flags with its low bit set.
 */
package app.ui.callbacks;

import ba.a_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerScreenKt;

import z1.f_2;

public final class PlayerScreenFunction2 implements ba.e_2 {
    public PlayerScreenFunction2(f_2 content, String title, a_2 onClose, int flags, int caseIndex){
        this.caseIndex = caseIndex;
        this.content=content; this.title=title; this.onClose=onClose; this.flags=flags;
    }
    public final f_2 content; public final String title; public final a_2 onClose; public final int flags;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:{
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                // content.real is read at invoke time, not at construction, so a null content
                // throws NullPointerException here. flags 2 is passed as 3, while changedArg is
                // not forwarded.
                PlaylistPlayerScreenKt.TransportIcon(content.real,title,onClose,composer,a1.b_2.C(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default:{
                a1.o_2 composer=(a1.o_2)composerArg; int changed=(int)changedArg;
                PlaylistPlayerScreenKt.BottomActionIcon(content.real,title,onClose,composer,a1.b_2.C(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
