/*
 * Attaches semantics for one WordLookup token. onAction passes the lookup callback, the token and
 * the receiver to the tokenSemantics helper of IntensiveLyricsKt for variant 0 or of
 * PlaylistPlayerScreenKt otherwise, and returns nothing.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.IntensiveLyricsKt;
import com.dorrevo.app.feature.intensive.WordLookup;
import com.dorrevo.app.feature.playlist.PlaylistPlayerScreenKt;

import semantics.PropertyReceiver;
import semantics.ReceiverAction;

public final class WordLookupAction implements ReceiverAction {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onLookup;
    public final WordLookup.Token token;

    public WordLookupAction(kotlin.jvm.functions.Function1 onLookup, WordLookup.Token token, int variant) {
        this.variant = variant;
        this.onLookup = onLookup;
        this.token = token;
    }

    @Override
    public final void onAction(PropertyReceiver receiver) {
        // Both helpers take identical arguments; variant only selects which screen's helper runs.
        switch (this.variant) {
            case 0:
                IntensiveLyricsKt.tokenSemantics(this.onLookup, this.token, receiver);
                return;
            default:
                PlaylistPlayerScreenKt.tokenSemantics(this.onLookup, this.token, receiver);
                return;
        }
    }
}
