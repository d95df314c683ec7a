/*
 * Gathers nine two-argument callbacks behind one class. Most cast three captured Object fields
 * back to the types their kind needs and forward them with the call arguments, while kinds 6 and 7
 * update shared drag and fling state in place. The constructor determines how the fields are
 * filled, and invoke relies on that layout without checking it.
 */
package app.compose.adapters;

import android.content.Context;

import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.guest.TuLoginWallReason;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveUiState;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.tu.dictation.DictationSummary;
import com.dorrevo.app.tu.dictation.DictationUiKt;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.ui.CopySentenceMenuKt;

import java.util.List;

public final class ScreenContentLambda implements ba.e_2 {
    public final int kind; // 0 renderCopyItems, 1 e0.c1_2 content, 2 sheetBody, 3 challengeActions, 4 onReminderTimePicked, 5 reminderTimeDialogContent, 6 drag tracking, 7 offset update, otherwise summaryCardBody
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Always kind 4: the Context and two a1.l1_2 values; case 4 passes third before second, which
     * matches this parameter order.
     */
    public ScreenContentLambda(Context first, a1.l1_2 third, a1.l1_2 second) { this.kind = 4; this.first = first; this.third = third; this.second = second; }
    /**
     * General constructor for every other kind; the caller must supply the field types the chosen
     * branch casts to.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; }
    // Always kind 1; the last argument is not used.
    public ScreenContentLambda(androidx.compose.ui.Modifier first, p0.q0 second, i1.d_2 third, int ignoredKind) { this.kind = 1; this.first = first; this.second = second; this.third = third; }

    @Override public Object invoke(Object first, Object second) {
        switch (kind) {
            // Kinds 0, 2, 3, 5 and the default branch pass the second argument on as a boxed
            // Integer without unboxing it.
            case 0: return CopySentenceMenuKt.renderCopyItems((List) this.first, (m2.o1_2) this.second, (a1.l1_2) this.third, (a1.o_2) first, (Integer) second);
            // The incoming int is unboxed only to check it, then replaced by the result of
            // a1.b_2.C(385); the branch returns n9.d0_2.a.
            case 1: { androidx.compose.ui.Modifier state = (androidx.compose.ui.Modifier) this.first; p0.q0 theme = (p0.q0) this.second; i1.d_2 content = (i1.d_2) this.third; a1.o_2 composer = (a1.o_2) first; ((Integer) second).intValue(); e0.c1_2.g(state, theme, content, composer, a1.b_2.C(385)); return n9.d0_2.a; }
            case 2: return TuLoginWallSheetKt.sheetBody((TuLoginWallReason) this.first, (ba.a_2) this.second, (AuthViewModel) this.third, (a1.o_2) first, (Integer) second);
            case 3: return IntensiveScreenKt.challengeActions((IntensiveUiState) this.first, (IntensiveViewModel) this.second, (ba.c_2) this.third, (a1.o_2) first, (Integer) second);
            // Both call arguments are Integers here, so this branch is called with two numbers
            // rather than a composer.
            case 4: return ProfileScreenKt.onReminderTimePicked((Context) this.first, (a1.l1_2) this.third, (a1.l1_2) this.second, (Integer) first, (Integer) second);
            case 5: return ProfileScreenKt.reminderTimeDialogContent((ba.e_2) this.first, (a1.j1_2) this.second, (a1.j1_2) this.third, (a1.o_2) first, (Integer) second);
            case 6: {
                // Adds the change since the last reading to the accumulated offset, then reports the drag amount.
                s.y0_2 drag = (s.y0_2) this.first; ca.g0_2 last = (ca.g0_2) this.second; g2.e_2 listener = (g2.e_2) this.third; f2.v_2 it = (f2.v_2) first; s1.b_2 amount = (s1.b_2) second;
                // last.a keeps the previous reading; when the new one compares equal under
                // s1.b_2.b, drag.s_3 is left as it is.
                long incremental = l2.f_2.u(drag).C(0L);
                if (!s1.b_2.b(incremental, last.a)) { long change = s1.b_2.f(incremental, last.a); drag.s_3 = s1.b_2.g(drag.s_3, change); }
                // Stored on every call so the next call measures from this reading.
                last.a = incremental;
                // The listener gets the updated total in drag.s_3, not the per-call amount.
                android.support.v4.media.session.b_2.h(listener, it, drag.s_3);
                // When drag.g is null the amount is not sent on, but the offset has still been
                // updated.
                pa.u_2 bridge = drag.g; if (bridge != null) bridge.j(new s.e0_2(amount.a));
                return n9.d0_2.a;
            }
            case 7: {
                // Applies the change since the previous value and adds the consumed part to it.
                ca.e0_2 previousOffset = (ca.e0_2) this.first; s.q2_2 flingSpec = (s.q2_2) this.second; s.o2 flingState = (s.o2) this.third;
                // The second argument is unboxed only; a null or non-Float value still throws.
                float velocity = ((Float) first).floatValue(); ((Float) second).floatValue();
                // Only the difference from previousOffset.a goes through flingSpec, so a value
                // equal to the stored one passes a difference of zero into flingSpec.d.
                long delta = flingSpec.h(flingSpec.d(velocity - previousOffset.a));
                s.q2_2 motion = flingState.a;
                float consumed = flingSpec.d(flingSpec.g(motion.c(motion.k, delta, 1)));
                // Adding the consumed amount rather than the requested one leaves any unconsumed
                // part in the difference offered on the next call.
                previousOffset.a += consumed;
                return n9.d0_2.a;
            }
            // Any kind of 8 or more, or below 0, reaches summaryCardBody.
            default: return DictationUiKt.summaryCardBody((GamePalette) this.first, (DictationSummary) this.second, (ba.a_2) this.third, (a1.o_2) first, (Integer) second);
        }
    }
}
