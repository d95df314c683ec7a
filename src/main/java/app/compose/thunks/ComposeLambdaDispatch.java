/*
 * Captures up to five values plus an int flags word and, when invoked with an o_2 and an Integer,
 * forwards them to one of eight content functions selected by kind. The values are stored untyped
 * in first to fifth and cast back to each branch's expected types only at invoke time, so the
 * constructor and the kind must agree on what is stored where. Four typed constructors fix kind at
 * 1, 3, 7 and 5, while the general constructor takes kind explicitly and is the only way to reach
 * kinds 0, 2, 4 and 6. Kinds 4 to 6 return d0_2.a instead of the callee's result.
 */
package app.compose.thunks;

import app.runtime.internal.b_2;
import app.runtime.internal.o_2;

import ba.a_2;
import ba.c_2;
import ba.e_2;
import ba.f_2;

import com.dorrevo.app.feature.auth.AgreeGate;
import com.dorrevo.app.feature.auth.AuthUiState;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeUiState;
import com.dorrevo.app.feature.lesson.CatalogEmpty;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.vocabulary.SavedWord;
import com.dorrevo.app.tu.parent.ParentLessons;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import i1.d_2;

import androidx.compose.ui.Modifier;

import n9.d0_2;

import o.h1_2;
import o.k1_2;
import o.o1_2;
import o.y_2;

import w.h_2;
import w.j_2;
import w.m0_2;

public final class ComposeLambdaDispatch implements e_2 {
    /**
     * Chosen by the constructor; 0 to 6 are explicit cases, and 7, the value set by the
     * ParentLessons constructor, lands in the default along with any other value.
     */
    public final int kind;
    public final Object first;
    /**
     * Field names label positions rather than roles: several callees take third ahead of second or
     * fourth, so each branch's call shows the real argument order.
     */
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed unchanged to the callees of kinds 0 to 3 and the default, but kinds 4 to 6 first set
     * its lowest bit and pass the result through b_2.C.
     */
    public final int flags;

    /**
     * Builds the home-screen variant; the parameter order first, third, second, fourth, fifth
     * mirrors the order homeContent receives them in case 1.
     */
    public ComposeLambdaDispatch(HomeUiState first, a_2 third, a_2 second, a_2 fourth, a_2 fifth,
            int flags) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Nothing is cast until a branch runs, so a mismatched constructor and kind shows up here
        // as ClassCastException rather than at construction.
        switch (kind) {
            case 0:
                {
                    AuthUiState first = (AuthUiState) this.first;
                    AuthViewModel second = (AuthViewModel) this.second;
                    AgreeGate fourth = (AgreeGate) this.fourth;
                    a_2 third = (a_2) this.third;
                    c_2 fifth = (c_2) this.fifth;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return PhoneEmailLoginPageKt.loginFormContent(first, second, fourth, third, fifth, this.flags, composer, intValue);
                }
            case 1:
                {
                    HomeUiState first = (HomeUiState) this.first;
                    a_2 third = (a_2) this.third;
                    a_2 second = (a_2) this.second;
                    a_2 fourth = (a_2) this.fourth;
                    a_2 fifth = (a_2) this.fifth;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    // third is passed before second here, matching the order the HomeUiState
                    // constructor accepted them.
                    return HomeScreenKt.homeContent(first, third, second, fourth, fifth, this.flags, composer, intValue);
                }
            case 2:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    String fourth = (String) this.fourth;
                    a_2 third = (a_2) this.third;
                    // Kind 2 has no typed constructor; it is built only through the general
                    // constructor, with strings in first, second and fourth and a Function3 in
                    // fifth.
                    kotlin.jvm.functions.Function3 fifth = (kotlin.jvm.functions.Function3) this.fifth;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return ProfileHeroKt.profileHeroContent(first, second, fourth, third, fifth, this.flags, composer, intValue);
                }
            case 3:
                {
                    SavedWord first = (SavedWord) this.first;
                    String second = (String) this.second;
                    a_2 third = (a_2) this.third;
                    a_2 fourth = (a_2) this.fourth;
                    a_2 fifth = (a_2) this.fifth;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    return VocabularyScreenKt.savedWordRow(first, second, third, fourth, fifth, this.flags, composer, intValue);
                }
            case 4:
                {
                    k1_2 first = (k1_2) this.first;
                    h1_2 second = (h1_2) this.second;
                    y_2 fifth = (y_2) this.fifth;
                    o_2 composer = (o_2) o1;
                    ((Integer) o2).intValue();
                    // For example, flags 4 becomes 4 | 1 = 5, and flags 5 stays 5, before going
                    // into b_2.C.
                    int i = b_2.C(this.flags | 1);
                    // fourth and third go through as plain Object without casting, and fourth
                    // precedes third in this call.
                    o1_2.a(first, second, this.fourth, this.third, fifth, composer, i);
                    // The callee's result is not returned; every call through kinds 4 to 6 yields
                    // d0_2.a.
                    return d0_2.a;
                }
            case 5:
                {
                    String first = (String) this.first;
                    r.c_2 second = (r.c_2) this.second;
                    Modifier fourth = (Modifier) this.fourth;
                    f_2 fifth = (f_2) this.fifth;
                    a_2 third = (a_2) this.third;
                    o_2 composer = (o_2) o1;
                    ((Integer) o2).getClass();
                    r.g_2.c(first, second, fourth, fifth, third, composer, b_2.C(this.flags | 1));
                    return d0_2.a;
                }
            case 6:
                {
                    Modifier first = (Modifier) this.first;
                    h_2 second = (h_2) this.second;
                    j_2 fourth = (j_2) this.fourth;
                    m0_2 third = (m0_2) this.third;
                    d_2 fifth = (d_2) this.fifth;
                    o_2 composer = (o_2) o1;
                    ((Integer) o2).getClass();
                    w.e_2.c(first, second, fourth, third, fifth, composer, b_2.C(this.flags | 1));
                    return d0_2.a;
                }
            // Reached for kind 7 from the ParentLessons constructor and for any other kind outside
            // 0 to 6.
            default:
                {
                    ParentLessons first = (ParentLessons) this.first;
                    CatalogEmpty second = (CatalogEmpty) this.second;
                    a_2 third = (a_2) this.third;
                    c_2 fifth = (c_2) this.fifth;
                    a_2 fourth = (a_2) this.fourth;
                    o_2 composer = (o_2) o1;
                    int intValue = (Integer) o2;
                    // The order here is third, fifth, fourth, matching the parameter order of the
                    // ParentLessons constructor.
                    return ParentScreensKt.parentLessonsContent(first, second, third, fifth, fourth, this.flags, composer, intValue);
                }
        }
    }

    /**
     * Sets kind 3, the saved-word row branch, storing the values in field order.
     */
    public ComposeLambdaDispatch(SavedWord first, String second, a_2 third, a_2 fourth, a_2 fifth,
            int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    public ComposeLambdaDispatch(ParentLessons first, CatalogEmpty second, a_2 third, c_2 fifth,
            a_2 fourth, int flags) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The parameter order is first, second, fourth, third, fifth, then flags and kind, so callers
     * must place values by this order, not by field order.
     */
    public ComposeLambdaDispatch(Object first, Object second, Object fourth, Object third, Object fifth, int flags,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Sets kind 5, whose branch calls r.g_2.c with the lowest flags bit set, as described on the
     * flags field.
     */
    public ComposeLambdaDispatch(String first, r.c_2 second, Modifier fourth, f_2 fifth, a_2 third,
            int flags) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.flags = flags;
    }
}
