/*
 * Binds an int and an object to a one-argument invoke and dispatches on kind to a web view update,
 * a view-model call, a list insertion, a layer callback, star-outcome reports for four game
 * models, or an index loop. The argument given to invoke is cast differently for each kind.
 */
package app.compose.adapters;

import app.dispatch.r0;
import android.webkit.WebView;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.tu.games.GameStarOutcome;
import com.dorrevo.app.tu.games.MatchModel;
import com.dorrevo.app.tu.games.PhonicsModel;
import com.dorrevo.app.tu.games.PhonicsScreenKt;
import com.dorrevo.app.tu.games.PopModel;
import com.dorrevo.app.tu.games.WhackModel;
import com.dorrevo.app.ui.LegalScreenKt;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenActionLambda implements ba.c_2 {
    public final int kind;
    public final int firstInt;
    public final Object holder;
    public ScreenActionLambda(Object holder, int firstInt, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.firstInt = firstInt;
    }
    /**
     * Same fields as the other constructor in a different parameter order: tabCount goes to
     * firstInt and callback to kind.
     */
    public ScreenActionLambda(int tabCount, Object holder, int callback) {
        this.kind = callback;
        this.firstInt = tabCount;
        this.holder = holder;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: return LegalScreenKt.updateWebView(firstInt, (String) this.holder, (WebView) p1);
            case 1: return IntensiveViewModel.playComparePair2((IntensiveViewModel) this.holder, firstInt, ((Boolean) p1).booleanValue());
            // Inserts the stored collection at index firstInt of the passed list; an index past
            // the list's size throws IndexOutOfBoundsException, and the boxed boolean tells
            // whether the list changed.
            case 2: return ((List) p1).addAll(firstInt, (Collection) this.holder);
            case 3: return MatchModel.forwardStarOutcome(firstInt, (MatchModel) this.holder, (GameStarOutcome) p1);
            case 4: return PhonicsModel.reportStarsOutcome(firstInt, (PhonicsModel) this.holder, (GameStarOutcome) p1);
            case 5: return PhonicsScreenKt.phonicsLayer((androidx.compose.runtime.snapshots.SnapshotStateMap) this.holder, firstInt, (j2.v_2) p1);
            case 6: return PopModel.reportStarsOutcome(firstInt, (PopModel) this.holder, (GameStarOutcome) p1);
            case 7: return WhackModel.reportStarsOutcome(firstInt, (WhackModel) this.holder, (GameStarOutcome) p1);
            default:
                z.w_2 host = (z.w_2) this.holder;
                r0 param = (r0) p1;
                y.a_2 guard = host.a_4;
                k1.f_2 c = h.a_2.A();
                Function1 cb = c != null ? c.e() : null;
                h.a_2.M(c, h.a_2.F(c), cb);
                // Calling getClass dereferences guard, so a null a_4 throws NullPointerException
                // before the loop runs.
                guard.getClass();
                int from = firstInt;
                int remaining = param.a;
                // -1 stands for an unspecified count, which defaults to two items
                int count = remaining == -1 ? 2 : remaining;
                // Calls param.a on consecutive indices from firstInt: with firstInt 5 and param.a
                // equal to -1 it calls 5 and 6, while 0 or any other value below 1 makes no call.
                for (int i = 0; i < count; i++) {
                    param.a(from + i);
                }
                return Unit.INSTANCE;
        }
    }
}
