/*
 * Adapts eleven three-argument targets to one object. Four Object slots captured at construction
 * are cast per kind and passed on with the scope, composer and changed values given to invoke.
 * Because the slots are untyped, what first, label, second and third hold differs by kind, and
 * only the switch shows it. The general constructor leaves matching slot contents to kind up to
 * the caller. The two typed constructors fix kind and fill the slots exactly as their case reads
 * them. A mismatch shows only at invoke, as a ClassCastException.
 */
package app.compose.adapters;

import android.content.Context;

import com.dorrevo.app.feature.auth.AuthUiState;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.intensive.AssessCard;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.WordCard;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.progress.ProgressScreenKt;
import com.dorrevo.app.feature.progress.ProgressViewModel;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.parent.ParentLessons;
import com.dorrevo.app.tu.parent.ParentScreensKt;
import com.dorrevo.app.ui.CopySentenceMenuKt;
import com.dorrevo.app.ui.TmTab;
import com.dorrevo.app.ui.TmTabBarKt;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Set;

public final class ScreenSlotLambda implements ba.f_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not always a String. Kind 1 reads it as a TmTab, kind 3 as an AuthViewModel, kinds 4 and 7
     * through a real field, and kinds 2, 5, 9 and 10 as ba.a_2. Only kinds 0, 6 and 8 read a
     * String.
     */
    public final Object label;
    public final int kind;

    /**
     * The parameter order is first, label, second, third, which differs from the field declaration
     * order. kind is stored as given, with no range check.
     */
    public ScreenSlotLambda(Object first, Object label, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.label = label;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 8 object, putting each argument in the slot case 8 reads: onSelect in first,
     * list in second, state in third.
     */
    public ScreenSlotLambda(ba.c_2 onSelect, List list, a1.l1_2 state, String label) {
        this.kind = 8;
        this.first = onSelect;
        this.second = list;
        this.third = state;
        this.label = label;
    }

    /**
     * Builds the kind 6 object. textStyle goes to third and text to second, which matches how case
     * 6 reads them rather than the parameter order.
     */
    public ScreenSlotLambda(WordCard wordCard, w0.f0_2 textStyle, String label, String text) {
        this.kind = 6;
        this.first = wordCard;
        this.third = textStyle;
        this.label = label;
        this.second = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                return CopySentenceMenuKt.h((m2.o1_2) this.first, (String) this.label, (String) this.second, (a1.l1_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 1:
                return TmTabBarKt.renderNavigationItems((List) this.first, (TmTab) this.label, (ba.c_2) this.second, (w0.g2_2) this.third, (w.o1_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 2:
                // Cases 2, 3, 4 and 7 pass the real field read from the cast slot, not the slot
                // object itself.
                return PhoneEmailLoginPageKt.i(((w0.f0_2) this.first).real, (ba.a_2) this.label, (ba.a_2) this.second, (ba.c_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 3:
                return PhoneEmailLoginPageKt.Q((AuthUiState) this.first, (AuthViewModel) this.label, ((w0.f0_2) this.second).real, (ba.a_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 4:
                return HomeScreenKt.b((YearMonth) this.first, ((w0.f0_2) this.label).real, (LocalDate) this.second, (Set) this.third, (w.s_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 5:
                return AssessSheetKt.h((AssessCard) this.first, (ba.a_2) this.label, (ba.e_2) this.second, (ba.a_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 6:
                // third is passed before label and second, matching the slots the kind 6
                // constructor filled.
                return IntensiveScreenKt.b0((WordCard) this.first, (w0.f0_2) this.third, (String) this.label, (String) this.second, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 7:
                return ProfileScreenKt.s0((i3.c_2) this.first, ((w2.n0_2) this.label).real, (a1.l3_2) this.second, (Context) this.third, (w.s_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 8:
                return VocabularyScreenKt.b((ba.c_2) this.first, (List) this.second, (a1.l1_2) this.third, (String) this.label, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            case 9:
                return ProgressScreenKt.a((ProgressViewModel) this.first, (ba.a_2) this.label, (a1.l3_2) this.second, (a1.l1_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            // Kind 10 and any unmatched value land here.
            default:
                return ParentScreensKt.H((GamePalette) this.first, (ba.a_2) this.label, (ParentLessons) this.second, (a1.j1_2) this.third, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
        }
    }
}
