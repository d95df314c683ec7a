/*
 * Single-argument callback that forwards a stored i1_2 state and the invoke argument to one of two
 * targets. caseIndex 0 reads field a of an i3.l_2 argument for
 * PlaylistPlayerScreenKt.onWidthChanged, and any other value passes a j2.v_2 argument to
 * GameUiKt.bleedToNavBarMeasure.
 */
package app.ui.callbacks;

import app.runtime.internal.i1_2;

import com.dorrevo.app.feature.playlist.PlaylistPlayerScreenKt;
import com.dorrevo.app.tu.games.GameUiKt;

public final class GameFunction1 implements ba.c_2 {
    public GameFunction1(i1_2 state, int caseIndex){
        this.caseIndex = caseIndex;
        this.state=state;
    }
    public final i1_2 state;
    // selects which target invoke dispatches to
    public final int caseIndex;
    @Override public Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:
                // An argument that is not an i3.l_2 throws ClassCastException before the call is
                // made.
                PlaylistPlayerScreenKt.onWidthChanged(state,((i3.l_2)arg).a);
                return kotlin.Unit.INSTANCE;
            default:
                GameUiKt.bleedToNavBarMeasure(state,(j2.v_2)arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
