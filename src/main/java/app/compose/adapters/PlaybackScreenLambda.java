/*
 * Wraps a three-argument content function and an int so they can be invoked with a Composer and
 * int, then hands all four to one of six page or column renderers selected by kind.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.feature.playlist.PlaylistPlayerScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;
import com.dorrevo.app.tu.games.GameUiKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;
import com.dorrevo.app.ui.PredictiveBackKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlaybackScreenLambda implements ba.e_2 {
    public final int kind;
    public final Function3 content;
    public final int firstInt;
    /**
     * Parameters are stored unchanged; kind is not range-checked, since invoke sends every value
     * outside 0 to 4 to the default branch.
     */
    public PlaybackScreenLambda(Function3 content, int firstInt, int kind) {
        this.kind = kind;
        this.content = content;
        this.firstInt = firstInt;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return PredictiveBackKt.provideBackContent(content, firstInt, (Composer) p1, ((Integer) p2).intValue());
            case 1: return PlaylistPlayerScreenKt.invokePlaylistControlColumn(content, firstInt, (Composer) p1, ((Integer) p2).intValue());
            case 2: return PlaylistPlayerScreenKt.invokePlaylistTextColumn(content, firstInt, (Composer) p1, ((Integer) p2).intValue());
            case 3: return ReferralScreenKt.tmCardEntry(content, firstInt, (Composer) p1, ((Integer) p2).intValue());
            case 4: return GameUiKt.gamePageContent(content, firstInt, (Composer) p1, ((Integer) p2).intValue());
            // Kind 5 and any unlisted value, negatives included, render the parent page.
            default: return ParentScreensKt.parentPageContent(content, firstInt, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
