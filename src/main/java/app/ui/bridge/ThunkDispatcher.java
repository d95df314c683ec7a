/*
 * A no-argument callable holding one Function0 and a kind. Each call hands the callback to one of
 * nine helpers, or in kind 6 invokes it directly. Kinds 0, 4, 6 and the default return Unit; the
 * others return whatever their helper returns.
 */
package app.ui.bridge;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.progress.RecentRecordingsCardKt;
import com.dorrevo.app.feature.refcode.ReferralBlockCardKt;
import com.dorrevo.app.feature.refcode.ReferralGiftCardKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.eggy.EggyZoomCardKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Function0 wrapping a captured callback; `kind` selects what is done with it.
public final class ThunkDispatcher implements ba.a_2 {
    public final int kind;
    public final Function0 callback;

    /**
     * Parameter order is kind first, unlike the other bridge classes here, which take kind last.
     */
    public ThunkDispatcher(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MembershipScreenKt.invokeAction(callback);
                return Unit.INSTANCE;
            case 1:
                return IntensiveScreenKt.RunChallengeAction(callback);
            case 2:
                return IntensiveScreenKt.runCallback(callback);
            case 3:
                return RecentRecordingsCardKt.recentRecordingsAction(callback);
            case 4:
                ReferralBlockCardKt.runAction(callback);
                return Unit.INSTANCE;
            case 5:
                return ReferralGiftCardKt.invokeOnLater(callback);
            case 6:
                // Runs the callback in place, discarding its result and returning Unit instead.
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                return EggyFamilyBottomSheetKt.runClickAction(callback);
            case 8:
                return EggyZoomCardKt.invokeThenTrue(callback);
            // Kind 9 and any value outside 0 to 8, including negatives, call
            // InteractScreenKt.runAction.
            default:
                InteractScreenKt.runAction(callback);
                return Unit.INSTANCE;
        }
    }
}
