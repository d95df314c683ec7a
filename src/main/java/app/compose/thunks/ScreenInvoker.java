/*
 * Holds a single c_2 receiver and, on a no-argument invoke, passes it to one of sixteen static
 * screen handlers chosen by kind, returning the handler's result unchanged. The handlers span the
 * login, payment, intensive, lesson, playlist, profile and interact screens, and the receiver is
 * the only value this class hands them.
 */
package app.compose.thunks;

import ba.a_2;
import ba.c_2;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.entitlement.PayChannelSheetKt;
import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.lesson.LessonListScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.profile.ContactScreenKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;

public final class ScreenInvoker implements a_2 {
    public final int kind;
    /**
     * The one value given to every handler; what it is used for depends on the handler kind
     * selects.
     */
    public final c_2 receiver;

    public ScreenInvoker(c_2 receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 14 map to explicit cases; 15 and every other value reach the default.
        switch (kind) {
            case 0:
                return LoginScreenKt.onLoginAction(receiver);
            case 1:
                return LoginScreenKt.onLoginReset(receiver);
            case 2:
                return PayChannelSheetKt.PayChannelSheet$lambda$0$0$0$0$0(receiver);
            case 3:
                return PayChannelSheetKt.PayChannelSheet$lambda$0$0$0$1$0(receiver);
            case 4:
                return IntensiveControlsKt.TransportRow$lambda$0$1$2$0(receiver);
            case 5:
                return IntensiveControlsKt.TransportRow$lambda$0$1$0$0(receiver);
            case 6:
                return IntensiveScreenKt.dispatchAction(receiver);
            case 7:
                return LessonListScreenKt.courseHintLoginAction(receiver);
            case 8:
                return PlaylistAddCourseScreenKt.invokeOnFilterFalse(receiver);
            case 9:
                return PlaylistAddCourseScreenKt.invokeOnFilterTrue(receiver);
            case 10:
                return PlaylistPlayerHostKt.cancelTimer(receiver);
            case 11:
                return ContactScreenKt.access$requestLoginAction(receiver);
            case 12:
                return ProfileScreenKt.onTermsClicked(receiver);
            case 13:
                return ProfileScreenKt.onPrivacyClicked(receiver);
            case 14:
                return InteractScreenKt.invokeWithNull(receiver);
            // Reached for kind 15 and any unlisted value, including negatives, so an out-of-range
            // kind selects selectHubTab without any error.
            default:
                return InteractScreenKt.selectHubTab(receiver);
        }
    }
}
