/*
 * Captures the arguments of one of six composable screens and calls that screen when invoked with
 * p0 and p1. Four constructors fill the same nine fields: three of them fix kind at 0, 1 or 2,
 * while the one taking a GameLifecycle lets the caller pass kind for the game screens. The Object
 * fields are reused slots whose runtime type differs by kind, and invoke() casts them back, so a
 * constructor's kind and argument types must agree.
 */
package app.ui.bridge;

import app.runtime.internal.o_2;

import ba.a_2;
import ba.e_2;

import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;
import com.dorrevo.app.feature.entitlement.Paywall;
import com.dorrevo.app.feature.entitlement.PaywallScreenKt;
import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.games.GameLifecycle;
import com.dorrevo.app.tu.games.MatchModel;
import com.dorrevo.app.tu.games.MatchScreenKt;
import com.dorrevo.app.tu.games.PhonicsModel;
import com.dorrevo.app.tu.games.PhonicsScreenKt;
import com.dorrevo.app.tu.games.WhackModel;
import com.dorrevo.app.tu.games.WhackScreenKt;

import java.util.List;
import java.util.Set;

/**
 * Shared composable lambda; {@code kind} selects the screen function that is called.
 */
public final class ScreenContentLambda implements e_2 {
    /**
     * Passed straight through in kinds 2, 3 and 4. In kinds 0, 1 and the default, its low bit is
     * set before it goes to a1.b_2.C.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int kind;
    public final Object slotOne;
    public final Object slotTwo;
    public final Object slotThree;
    /**
     * Holds a String for kind 0, a Paywall.Reason for kind 1, an e_2 for kind 2 and the game model
     * for the remaining kinds.
     */
    public final Object model;
    /**
     * Holds a String for kind 0, an a_2 for kind 1, a DictationModel for kind 2 and a Long for the
     * game kinds.
     */
    public final Object extra;
    public final Object viewModel;

    public ScreenContentLambda(
            a_2 slotOne,
            a_2 slotTwo,
            a_2 slotThree,
            String model,
            String extra,
            MembershipViewModel viewModel,
            int changedBits,
            int defaultBits
    ) {
        this.kind = 0;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.model = model;
        this.extra = extra;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * This is the only constructor that takes kind from the caller. invoke() casts model to
     * MatchModel for 3, to PhonicsModel for 4 and to WhackModel for any other value, so model must
     * have the type that matches the chosen kind or the cast throws ClassCastException. Passing 0,
     * 1 or 2 here would send these values to the non-game casts.
     */
    public ScreenContentLambda(
            GameLifecycle model,
            Long extra,
            a_2 slotOne,
            a_2 slotTwo,
            a_2 slotThree,
            a_2 viewModel,
            int changedBits,
            int defaultBits,
            int kind
    ) {
        this.kind = kind;
        this.model = model;
        this.extra = extra;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 1 for the paywall screen. Here extra carries a fourth a_2 callback rather than a
     * String as in kind 0.
     */
    public ScreenContentLambda(
            Paywall.Reason model,
            a_2 slotOne,
            a_2 slotTwo,
            a_2 slotThree,
            a_2 extra,
            MembershipBadgeViewModel viewModel,
            int changedBits,
            int defaultBits
    ) {
        this.kind = 1;
        this.model = model;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.extra = extra;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 2. The argument order matches the ClozeLine$lambda$1 call, with changedBits
     * second instead of next to defaultBits.
     */
    public ScreenContentLambda(
            List slotOne,
            int changedBits,
            Set slotTwo,
            Integer slotThree,
            e_2 model,
            DictationModel extra,
            kotlin.Pair viewModel,
            int defaultBits
    ) {
        this.kind = 2;
        this.slotOne = slotOne;
        this.changedBits = changedBits;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.model = model;
        this.extra = extra;
        this.viewModel = viewModel;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // changedBits and defaultBits are passed through unchanged. Any kind above 4, or a
        // negative kind, reaches WhackScreen.
        switch (kind) {
            case 0: {
                // p1 is not used here. MembershipScreen receives the three callbacks, the two
                // strings and the view model in the order they were captured, and kotlin.Unit is
                // returned.
                MembershipScreenKt.MembershipScreen(
                        (a_2) slotOne,
                        (a_2) slotTwo,
                        (a_2) slotThree,
                        (String) model,
                        (String) extra,
                        (MembershipViewModel) viewModel,
                        (o_2) p0,
                        a1.b_2.C(changedBits | 1),
                        defaultBits
                );
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PaywallScreenKt.PaywallScreen(
                        (Paywall.Reason) model,
                        (a_2) slotOne,
                        (a_2) slotTwo,
                        (a_2) slotThree,
                        (a_2) extra,
                        (MembershipBadgeViewModel) viewModel,
                        (o_2) p0,
                        a1.b_2.C(changedBits | 1),
                        defaultBits
                );
                return kotlin.Unit.INSTANCE;
            }
            // slotThree is cast to Integer and is not unboxed here, so a null value passes
            // straight through to ClozeLine.
            case 2: {
                return ClozeBodyKt.ClozeLine$lambda$1(
                        (List) slotOne,
                        changedBits,
                        (Set) slotTwo,
                        (Integer) slotThree,
                        (e_2) model,
                        (DictationModel) extra,
                        (kotlin.Pair) viewModel,
                        defaultBits,
                        (o_2) p0,
                        (int) p1
                );
            }
            case 3: {
                // Unlike the other branches, this one casts p0 to app.runtime.internal.Composer
                // rather than o_2. p1 is forwarded as the int, and the callee's result is
                // returned.
                return MatchScreenKt.updateMatchScreen(
                        (MatchModel) model,
                        (Long) extra,
                        (a_2) slotOne,
                        (a_2) slotTwo,
                        (a_2) slotThree,
                        (a_2) viewModel,
                        changedBits,
                        defaultBits,
                        (app.runtime.internal.Composer) p0,
                        (int) p1
                );
            }
            case 4: {
                // Uses the same argument order as kind 3, but with the phonics model and an o_2
                // composer; its result is returned as is.
                return PhonicsScreenKt.showPhonicsGame$lambda$18(
                        (PhonicsModel) model,
                        (Long) extra,
                        (a_2) slotOne,
                        (a_2) slotTwo,
                        (a_2) slotThree,
                        (a_2) viewModel,
                        changedBits,
                        defaultBits,
                        (o_2) p0,
                        (int) p1
                );
            }
            default: {
                // Reached for every kind other than 0 to 4. p1 is unused, any result of
                // WhackScreen is dropped, and kotlin.Unit is returned.
                WhackScreenKt.WhackScreen(
                        (WhackModel) model,
                        (Long) extra,
                        (a_2) slotOne,
                        (a_2) slotTwo,
                        (a_2) slotThree,
                        (a_2) viewModel,
                        (o_2) p0,
                        a1.b_2.C(changedBits | 1),
                        defaultBits
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
