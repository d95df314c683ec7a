/*
 * Captures three objects, a boolean and two ints, and on each two-argument invoke dispatches on
 * kind to one of seven composable calls, after casting the first argument to a1.o_2 and the second
 * to Integer. The stored objects are cast per kind, so first, second and onAction mean different
 * things in each branch. Kinds 0, 1, 4 and the default set bit 0 of one int through a1.b_2.C and
 * return Unit. Kinds 2, 3 and 5 forward both ints and the second argument raw and return the
 * callee's result.
 */
package app.ui.bridge;

import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.guest.TuLoginWallState;
import com.dorrevo.app.feature.profile.ReminderTimeWheelKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.games.GameUiKt;
import com.dorrevo.app.tu.interact.InteractGate;
import com.dorrevo.app.tu.interact.InteractLevel;
import com.dorrevo.app.tu.interact.InteractScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas that capture three values, a flag and two ints; `kind` selects the target.
public final class ComposeLambdaTriple implements ba.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Despite the name, kind 2 casts this field to a Modifier. Only the four-object constructor
     * below can store that, since the others type it as Function0.
     */
    public final Object onAction;
    public final boolean flag;
    /**
     * Kinds 0, 1 and 4 pass paramA with bit 0 set plus paramB raw; the default does the reverse.
     */
    public final int paramA;
    public final int paramB;

    /** Three-action variant, always dispatching to the game actions content. */
    public ComposeLambdaTriple(Function0 onAction, Function0 first, Function0 second, boolean flag, int paramA, int paramB) {
        // Kind 4 is the branch that casts all three objects to Function0, matching this
        // constructor's parameter types.
        this.kind = 4;
        this.onAction = onAction;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    /** Value-first variant: (first, flag, onAction, second). */
    public ComposeLambdaTriple(Object first, boolean flag, Function0 onAction, Object second, int paramA, int paramB, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.onAction = onAction;
        this.second = second;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    /** Int-first variant: (first, paramA, flag, onAction, second). */
    public ComposeLambdaTriple(Object first, int paramA, boolean flag, Function0 onAction, Object second, int paramB, int kind) {
        this.kind = kind;
        this.first = first;
        this.paramA = paramA;
        this.flag = flag;
        this.onAction = onAction;
        this.second = second;
        this.paramB = paramB;
    }

    /**
     * Untyped form that stores arguments in field order. It is the only constructor that can
     * supply the Modifier that kind 2 reads from onAction.
     */
    public ComposeLambdaTriple(Object first, Object second, Object onAction, boolean flag, int paramA, int paramB, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.flag = flag;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                String label = (String) this.first;
                String value = (String) this.second;
                Function0 onClick = (Function0) this.onAction;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                // Example: paramA 0 goes in as C(1), while paramB 0 goes in as 0.
                MembershipScreenKt.KeyValueRow(label, value, onClick, flag, composer, a1.b_2.C(paramA | 1), paramB);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                TuLoginWallState state = (TuLoginWallState) this.first;
                // Here second is an AuthViewModel, placed after onAction in the call rather than
                // in stored field order.
                Function0 onAction = (Function0) this.onAction;
                AuthViewModel authViewModel = (AuthViewModel) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                TuLoginWallSheetKt.TuLoginWallHost(state, flag, onAction, authViewModel, composer, a1.b_2.C(paramA | 1), paramB);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                a1.j1_2 leading = (a1.j1_2) this.first;
                a1.j1_2 trailing = (a1.j1_2) this.second;
                androidx.compose.ui.Modifier metrics = (androidx.compose.ui.Modifier) this.onAction;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                return ReminderTimeWheelKt.ReminderTimeWheel$lambda$0(leading, trailing, metrics, flag, paramA, paramB, composer, changed);
            }
            case 3: {
                Integer badge = (Integer) this.first;
                Function0 onAction = (Function0) this.onAction;
                androidx.compose.ui.Modifier metrics = (androidx.compose.ui.Modifier) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                return EggyFamilyBottomSheetKt.renderEggyFamilyContent(badge, flag, onAction, metrics, paramA, paramB, composer, changed);
            }
            case 4: {
                Function0 onAction = (Function0) this.onAction;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                GameUiKt.GameDoneActions(onAction, first, second, flag, composer, a1.b_2.C(paramA | 1), paramB);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                InteractGate.Open open = (InteractGate.Open) this.first;
                Function0 onAction = (Function0) this.onAction;
                Function2 second = (Function2) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                // Called as a static member of InteractGate.Open, taking the captured instance as
                // its first argument.
                return InteractGate.Open.invokeGuard(open, paramA, flag, onAction, second, paramB, composer, changed);
            }
            // Any kind outside 0 to 5, including negative ones, reaches GameTile and needs first
            // to be an InteractLevel and second a Modifier.
            default: {
                InteractLevel level = (InteractLevel) this.first;
                Function0 onAction = (Function0) this.onAction;
                androidx.compose.ui.Modifier metrics = (androidx.compose.ui.Modifier) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                // paramA is passed raw right after the level; only paramB gets bit 0 set, so 2
                // becomes 3.
                InteractScreenKt.GameTile(level, paramA, flag, onAction, metrics, composer, a1.b_2.C(paramB | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
