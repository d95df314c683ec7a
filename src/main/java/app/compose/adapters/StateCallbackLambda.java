/*
 * Wraps a single a1.l1_2 state value and a kind so that thirty one-argument callbacks can share
 * one class. Most kinds pass the state and the cast argument to a static function. Kinds 2, 3, 8,
 * 9 and 10 instead call setValue on the state directly. Kinds 4 and 18 read a ba.c_2 out of the
 * state and call it. The inline branches return n9.d0_2.a, except kind 18, which returns a Float.
 */
package app.compose.adapters;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeTab;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.feature.update.UpdateDecision;
import com.dorrevo.app.tu.dictation.DictationUiKt;
import com.dorrevo.app.ui.CopySentenceMenuKt;
import com.dorrevo.app.ui.LegalDoc;

import java.util.List;

public final class StateCallbackLambda implements ba.c_2 {
    public final int kind;
    /**
     * Only kind 3 checks this for null. In kinds 2, 4, 8, 9, 10 and 18, a null state throws
     * NullPointerException.
     */
    public final a1.l1_2 state;

    public StateCallbackLambda(a1.l1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return CopySentenceMenuKt.g(this.state, (t2.z_2) arg);
            case 1:
                return CopySentenceMenuKt.e(this.state, (t2.z_2) arg);
            case 2:
                {
                    o0.i_2 choicePair = (o0.i_2) arg;
                    a1.l1_2 state = this.state;
                    // For example, a pair whose c is false stores its a value, and one whose c is
                    // true stores b.
                    w2.g_2 choicevalue = choicePair.c ? choicePair.b : choicePair.a;
                    state.setValue(choicevalue);
                    return n9.d0_2.a;
                }
            case 3:
                {
                    List list = (List) arg;
                    a1.l1_2 target = this.state;
                    // With a null state the list is dropped, and the callback still returns
                    // normally.
                    if (target != null) {
                        target.setValue(list);
                    }
                    return n9.d0_2.a;
                }
            case 4:
                {
                    s1.b_2 deltaOffset = (s1.b_2) arg;
                    // The value is read at call time, so replacing the state's value changes which
                    // function gets later offsets. It must be a ba.c_2, or the cast fails.
                    Object value = this.state.getValue();
                    ba.c_2 f = (ba.c_2) value;
                    f.invoke(deltaOffset);
                    return n9.d0_2.a;
                }
            case 5:
                return PhoneEmailLoginPageKt.v(this.state, (LegalDoc) arg);
            case 6:
                return TuLoginWallSheetKt.l(this.state, (LegalDoc) arg);
            case 7:
                return TuLoginWallSheetKt.n(this.state, (LegalDoc) arg);
            case 8:
                {
                    // Kinds 8, 9 and 10 run identical code and differ only in kind number.
                    j2.v_2 newValue = (j2.v_2) arg;
                    this.state.setValue(newValue);
                    return n9.d0_2.a;
                }
            case 9:
                {
                    j2.v_2 newValue = (j2.v_2) arg;
                    this.state.setValue(newValue);
                    return n9.d0_2.a;
                }
            case 10:
                {
                    j2.v_2 newValue = (j2.v_2) arg;
                    this.state.setValue(newValue);
                    return n9.d0_2.a;
                }
            case 11:
                return PlaylistHomeScreenKt.e(this.state, (String) arg);
            case 12:
                return PlaylistHomeScreenKt.u(this.state, ((Boolean) arg).booleanValue());
            case 13:
                return PlaylistHomeScreenKt.d(this.state, (String) arg);
            case 14:
                return PlaylistHomeScreenKt.c(this.state, (PlaylistHomeTab) arg);
            case 15:
                // Passes the argument's a field, not the argument itself.
                return PlaylistPlayerHostKt.R(this.state, ((i3.l_2) arg).a);
            case 16:
                return AccountBindScreenKt.B(this.state, (String) arg);
            case 17:
                return ProfileHeroKt.u(this.state, ((Boolean) arg).booleanValue());
            case 18:
                {
                    Float input = (Float) arg;
                    // The result is discarded. The call only forces unboxing, so a null argument
                    // throws here before the mapper runs.
                    input.floatValue();
                    Object mapper = this.state.getValue();
                    ba.c_2 transform = (ba.c_2) mapper;
                    // The original boxed arg, not the unboxed float, reaches the mapper. Its
                    // result may be any Number, so an Integer 3 comes back as Float 3.0.
                    Object result = transform.invoke(arg);
                    return Float.valueOf(((Number) result).floatValue());
                }
            case 19:
                return DictationUiKt.m(this.state, (androidx.compose.ui.focus.FocusState) arg);
            case 20:
                return MainActivity.Z0(this.state, (LegalDoc) arg);
            case 21:
                return MainActivity.O(this.state, (String) arg);
            case 22:
                return MainActivity.Q0(this.state, (String) arg);
            case 23:
                return MainActivity.i(this.state, (String) arg);
            case 24:
                return MainActivity.T(this.state, (String) arg);
            case 25:
                return MainActivity.w0(this.state, (UpdateDecision.Soft) arg);
            case 26:
                return MainActivity.B(this.state, (LegalDoc) arg);
            case 27:
                return MainActivity.k(this.state, (String) arg);
            case 28:
                return MainActivity.q0(this.state, (String) arg);
            // Kind 29 and every unmatched value end up here.
            default:
                return MainActivity.w(this.state, (String) arg);
        }
    }
}
