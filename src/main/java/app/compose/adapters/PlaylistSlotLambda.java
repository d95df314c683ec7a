/*
 * Forwards a stored tag, content and index, followed by the cast composer and unboxed changed
 * value, to one of three static functions picked by kind. Casting and unboxing happen once, before
 * the switch.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.ui.TmComponentsKt;

public final class PlaylistSlotLambda implements ba.e_2 {
    public final ba.a_2 content;
    public final int index;
    /**
     * 0 and 1 select the first two targets. Every other value, not only 2, selects the playlist
     * player host.
     */
    public final int kind;
    /**
     * Passed as the first argument to every target, ahead of content and index.
     */
    public final String tag;

    public PlaylistSlotLambda(String tag, ba.a_2 content, int index, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        a1.o_2 composer = (a1.o_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (currentKind) {
            case 0:
                return TmComponentsKt.restartTmSubPageHeader(this.tag, this.content, this.index, composer, changed);
            case 1:
                return IntensiveScreenKt.i(this.tag, this.content, this.index, composer, changed);
            default:
                return PlaylistPlayerHostKt.l(this.tag, this.content, this.index, composer, changed);
        }
    }
}
