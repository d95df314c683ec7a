/*
 * A no-argument supplier that reads from one captured state holder and returns a value chosen by
 * kind. Most kinds hand the holder to accessor functions for menus, login pages, membership, login
 * walls, home, assessment and intensive screens. Kinds 0, 5, 6, 23 and 24 read the holder
 * themselves. Any kind above 28 falls to the last intensive accessor.
 */
package app.dispatch;

import app.runtime.internal.l3_2;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.ui.CopySentenceMenuKt;

import java.util.List;

public final class DispatchSupplier implements ba.a_2 {
    public final int kind;
    public final a1.l1_2 source;

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:
                // The state holds a function; each call invokes whichever function is current and
                // casts its result to ItemProvider.
                return (ItemProvider) ((ba.a_2) this.source.getValue()).invoke();
            case 1:
                return CopySentenceMenuKt.firstMenuValue(this.source);
            case 2:
                return CopySentenceMenuKt.secondMenuValue(this.source);
            case 3:
                return CopySentenceMenuKt.thirdMenuValue(this.source);
            case 4:
                return CopySentenceMenuKt.fourthMenuValue(this.source);
            case 5:
                l3_2 lessonsState = this.source;
                // This is the only case that tolerates a null holder; it returns null instead of
                // reading from it.
                return lessonsState != null ? (List) lessonsState.getValue() : null;

            case 6:
                // The stored value is unboxed and boxed again, so a null value throws
                // NullPointerException instead of being returned.
                return Boolean.valueOf(((Boolean) this.source.getValue()).booleanValue());
            case 7:
                return LoginScreenKt.firstLoginValue(this.source);
            case 8:
                return LoginScreenKt.secondLoginValue(this.source);
            case 9:
                return PhoneEmailLoginPageKt.firstPageValue(this.source);
            case 10:
                return PhoneEmailLoginPageKt.secondPageValue(this.source);
            case 11:
                return PhoneEmailLoginPageKt.thirdPageValue(this.source);
            case 12:
                return PhoneEmailLoginPageKt.fourthPageValue(this.source);
            case 13:
                return PhoneEmailLoginPageKt.fifthPageValue(this.source);
            case 14:
                return PhoneEmailLoginPageKt.sixthPageValue(this.source);
            case 15:
                return MembershipScreenKt.firstMembershipValue(this.source);
            case 16:
                return MembershipScreenKt.secondMembershipValue(this.source);
            case 17:
                return TuLoginWallSheetKt.firstWallValue(this.source);
            case 18:
                return TuLoginWallSheetKt.secondWallValue(this.source);
            case 19:
                return TuLoginWallSheetKt.thirdWallValue(this.source);
            case 20:
                return TuLoginWallSheetKt.fourthWallValue(this.source);
            case 21:
                return HomeScreenKt.firstHomeValue(this.source);
            case 22:
                return HomeScreenKt.secondHomeValue(this.source);
            case 23:
                j2.v_2 mark = (j2.v_2) this.source.getValue();

                // A null value is logged through v.a_2.d and then k7.c_2 is thrown, so callers of
                // kinds 23 and 24 never receive null.
                if (mark == null) {
                    v.a_2.d("Required value was null.");
                    throw new k7.c_2();
                }
                return mark;
            case 24:
                j2.v_2 mark5 = (j2.v_2) this.source.getValue();

                if (mark5 == null) {
                    v.a_2.d("Required value was null.");
                    throw new k7.c_2();
                }
                return mark5;
            case 25:
                return AssessSheetKt.assessSheetValue(this.source);
            case 26:
                return IntensiveScreenKt.firstIntensiveValue(this.source);
            case 27:
                return IntensiveScreenKt.secondIntensiveValue(this.source);
            case 28:
                return IntensiveScreenKt.thirdIntensiveValue(this.source);
            default:
                return IntensiveScreenKt.fourthIntensiveValue(this.source);
        }
    }

    /**
     * index maps straight to kind with no range check; values above 28 reach the default case.
     */
    public DispatchSupplier(a1.l1_2 source, int index) {
        this.kind = index;
        this.source = source;
    }

}
