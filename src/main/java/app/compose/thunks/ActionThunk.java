/*
 * Holds two l1_2 values and, on a no-argument invoke, hands both to one of ten static screen
 * handlers chosen by an integer kind fixed at construction. Every handler gets the same pair in
 * the same order, first then second, so kind alone decides which handler runs, and its return
 * value is passed back unchanged.
 */
package app.compose.thunks;

import app.runtime.internal.l1_2;

import ba.a_2;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.progress.RecentRecordingsCardKt;

public final class ActionThunk implements a_2 {
    /**
     * Fixed by the constructor; 0 to 8 select specific handlers and every other value, including 9
     * or a negative number, falls to the default.
     */
    public final int kind;
    public final l1_2 first;
    public final l1_2 second;

    public ActionThunk(l1_2 first, l1_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PhoneEmailLoginPageKt.toggleLoginState(first, second);
            case 1:
                return AccountBindScreenKt.confirmBind(first, second);
            case 2:
                return AccountBindScreenKt.cancelBind(first, second);
            case 3:
                return RecentRecordingsCardKt.toggleRecordingState(first, second);
            case 4:
                return MainActivity.onSheetDismiss(first, second);
            case 5:
                return MainActivity.onSheetConfirm(first, second);
            case 6:
                return MainActivity.onDialogDismiss(first, second);
            case 7:
                return MainActivity.onDialogConfirm(first, second);
            case 8:
                return MainActivity.onBackRequested(first, second);
            // Catches every kind not listed above, so kind 9, 42 or -1 all call onNavigateHome.
            default:
                return MainActivity.onNavigateHome(first, second);
        }
    }
}
