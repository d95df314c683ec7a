/*
 * Holds a boolean, one function value and an int, and on each two-argument invoke calls one fixed
 * screen function chosen by kind. The first argument is cast to a1.o_2 and the second to Integer
 * before use. Every branch except kind 1 passes the stored int with its lowest bit set, through
 * a1.b_2.C. Kind 1 passes it raw alongside the second argument and returns whatever nextPillLabel
 * returns. All other kinds return Unit.
 */
package app.ui.bridge;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.refcode.ReferralGiftHostKt;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas capturing a flag and a function; `kind` selects the target.
public final class ComposeLambdaBool implements ba.e_2 {
    public final int kind;
    public final boolean flag;
    /**
     * Cast to Function0 for kinds 0 to 5 and to Function2 for any other kind, so the caller must
     * pair kind with the matching function type or invoke throws ClassCastException.
     */
    public final Function content;
    /**
     * Example: 4 becomes 5 after the bit is set, while 5 stays 5; kind 1 forwards it unchanged.
     */
    public final int modifierFlags;

    public ComposeLambdaBool(boolean flag, Function content, int modifierFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Function0 content = (Function0) this.content;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                MembershipScreenKt.FinePrint(flag, content, composer, a1.b_2.C(modifierFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Function0 content = (Function0) this.content;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                return IntensiveScreenKt.nextPillLabel(flag, content, modifierFlags, composer, changed);
            }
            case 2: {
                Function0 content = (Function0) this.content;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                PlaylistPlayerHostKt.PlaylistBottomSheet(flag, content, composer, a1.b_2.C(modifierFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Function0 content = (Function0) this.content;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                VocabularyScreenKt.SortToggle(flag, content, composer, a1.b_2.C(modifierFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Function0 content = (Function0) this.content;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                ReferralGiftHostKt.ReferralGiftHost(flag, content, composer, a1.b_2.C(modifierFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 4 and 5 make the same ReferralGiftHost call with the same arguments.
            case 5: {
                Function0 content = (Function0) this.content;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                ReferralGiftHostKt.ReferralGiftHost(flag, content, composer, a1.b_2.C(modifierFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 5, including negative ones.
            default: {
                Function2 content = (Function2) this.content;
                a1.o_2 composer = (a1.o_2) o;
                ((Integer) o1).getClass();
                // The cast and getClass call just above throw if the second argument is null or
                // not an Integer, though its value is not used here.
                int updatedFlags = a1.b_2.C(modifierFlags | 1);
                android.support.v4.media.session.b_2.b(flag, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
