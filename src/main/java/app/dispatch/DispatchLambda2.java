/*
 * A two-argument callback that picks its behaviour from mode and casts four captured objects to
 * the types that mode needs. Mode 0 composes through RememberHelper. Modes 1 to 8 pass the
 * captures plus both call arguments to functions for a sentence menu, a login agreement sheet, an
 * assessment card, a rate ruler, profile rows, a vocabulary lesson menu and the main activity
 * content. Any other mode goes to the entitlement gate. The second call argument is passed on as
 * an Integer, except in the ruler case, which takes two Floats.
 */
package app.dispatch;

import app.runtime.internal.l3_2;

import android.content.Context;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.entitlement.GateState;
import com.dorrevo.app.feature.intensive.AssessCard;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.tu.interact.EntitlementInteractGate;
import com.dorrevo.app.ui.CopySentenceMenuKt;

import java.util.List;

public final class DispatchLambda2 implements ba.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ba.a_2 function0 = (ba.a_2) this.first;
                androidx.compose.ui.Modifier metrics = (androidx.compose.ui.Modifier) this.second;
                StateOwner stateOwner = (StateOwner) this.third;
                y.o_2 scopeHolder = (y.o_2) this.fourth;
                a1.o_2 composer = (a1.o_2) obj;
                ((Number) obj2).intValue();
                RememberHelper.compose(function0, metrics, stateOwner, scopeHolder, composer, a1.b_2.C(1));
                return n9.d0_2.a;
            case 1:
                return CopySentenceMenuKt.renderSentenceMenuItems((m2.o1_2) this.first, (String) this.second, (String) this.third, (app.runtime.internal.l1_2) this.fourth, (a1.o_2) obj, (Integer) obj2);
            case 2:
                // In this case and in mode 3, second is passed before first, matching the
                // constructor that stores the receiver in second and the callback in first.
                return PhoneEmailLoginPageKt.agreeSheetWindow((androidx.compose.material3.ColorScheme) this.second, (ba.a_2) this.first, (ba.a_2) this.third, (ba.c_2) this.fourth, (a1.o_2) obj, (Integer) obj2);
            case 3:
                return AssessSheetKt.i((AssessCard) this.second, (ba.a_2) this.first, (ba.e_2) this.third, (ba.a_2) this.fourth, (a1.o_2) obj, (Integer) obj2);
            case 4:
                return IntensiveScreenKt.drawRateRuler((List) this.first, (a1.l1_2) this.second, (b2.a_2) this.third, (a1.l1_2) this.fourth, (Float) obj, (Float) obj2);
            case 5:
                return ProfileScreenKt.skinRowTrailing((androidx.compose.ui.unit.Density) this.first, (androidx.compose.ui.text.TextMeasurer) this.second, (androidx.compose.runtime.State) this.third, (Context) this.fourth, (a1.o_2) obj, (Integer) obj2);
            case 6:
                return ProfileScreenKt.reminderSwitch((androidx.compose.runtime.MutableState) this.first, (Context) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, (a1.o_2) obj, (Integer) obj2);
            case 7:
                return VocabularyScreenKt.lessonMenuItems((ba.c_2) this.first, (List) this.second, (androidx.compose.runtime.MutableState) this.third, (String) this.fourth, (a1.o_2) obj, (Integer) obj2);
            case 8:
                return MainActivity.renderMainContent((MainActivity) this.first, (a1.l1_2) this.second, (a1.l1_2) this.third, (a1.l1_2) this.fourth, (a1.o_2) obj, (Integer) obj2);
            default:
                // Any mode outside 0 to 8 lands here, so this case expects captures laid out by
                // the gate constructor.
                return EntitlementInteractGate.guardContent((GateState) this.second, (EntitlementInteractGate) this.third, (ba.a_2) this.first, (a1.j1_2) this.fourth, (a1.o_2) obj, (Integer) obj2);
        }
    }

    /**
     * Ignores index and fixes mode 0.
     */
    public DispatchLambda2(ba.a_2 listener, androidx.compose.ui.Modifier view, StateOwner owner, y.o_2 scope, int index) {
        this.mode = 0;
        this.first = listener;
        this.second = view;
        this.third = owner;
        this.fourth = scope;
    }

    /**
     * Stores the gate state in second and the callback in first, the slots the default case reads
     * them from.
     */
    public DispatchLambda2(GateState gateState, EntitlementInteractGate entitlementInteractGate, ba.a_2 function0, a1.j1_2 painter) {
        this.mode = 9;
        this.second = gateState;
        this.third = entitlementInteractGate;
        this.first = function0;
        this.fourth = painter;
    }

    /**
     * Uses the same slot layout as the gate constructor, with the receiver in second and the
     * predicate in first, as modes 2 and 3 read them.
     */
    public DispatchLambda2(Object receiver, ba.a_2 predicate, n9.e_2 phoneForResend, n9.e_2 emailForResend, int index) {
        this.mode = index;
        this.second = receiver;
        this.first = predicate;
        this.third = phoneForResend;
        this.fourth = emailForResend;
    }

    /**
     * Stores the captures in declaration order, for the modes that read first to fourth in order.
     */
    public DispatchLambda2(Object overlay, Object showToast, Object nav, Object nudgeFollowUp, int index) {
        this.mode = index;
        this.first = overlay;
        this.second = showToast;
        this.third = nav;
        this.fourth = nudgeFollowUp;
    }
}
