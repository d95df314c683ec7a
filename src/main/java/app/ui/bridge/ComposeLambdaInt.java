/*
 * Stores a boolean and an int and, when invoked with two arguments, calls one of five composable
 * targets picked by kind, casting the first argument to a1.o_2 and the second to Integer before
 * the switch.
 */
package app.ui.bridge;

import kotlin.jvm.functions.Function2;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.intensive.KeepScreenOnKt;
import com.dorrevo.app.feature.profile.TuProfileRefreshKt;

// Composable lambdas capturing a flag and an int; `kind` selects the target.
public final class ComposeLambdaInt implements ba.e_2 {
    public final int kind;
    public final boolean flag;
    public final int value;

    public ComposeLambdaInt(int value, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Casting happens before the switch, so every kind throws on a wrong-typed or null
        // argument, even kinds 0 and the default, which never use the second one.
        a1.o_2 composer = (a1.o_2) o;
        int changed = (Integer) o1;
        switch (kind) {
            case 0:
                // Example: value 4 is passed as C(5), and value 5 also as C(5).
                MembershipScreenKt.BenefitsGrid(flag, composer, a1.b_2.C(value | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                return KeepScreenOnKt.KeepScreenOnWhile$lambda$0(flag, value, composer, changed);
            case 2:
                return KeepScreenOnKt.KeepScreenOnWhile$lambda$1(flag, value, composer, changed);
            case 3:
                return KeepScreenOnKt.KeepScreenOnWhile$lambda$3(flag, value, composer, changed);
            default:
                TuProfileRefreshKt.TuProfileRefreshEffect(flag, composer, a1.b_2.C(value | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
