/*
 * Renders an assessment sheet for an AssessCard and sends user taps back through the supplied
 * callbacks. AssessSheet builds a modal sheet whose hide request is refused while the card is
 * running. The sheet's body picks one state in priority order: the consent prompt, then the
 * running indicator, then the outcome in card.getResult(). A scored outcome goes to ScoreBody,
 * which shows the mapped overall score, four dimension values through Dim, a collapsible set of
 * word chips through WordChip, and a quota line built by quotaLineText. The only mutable state is
 * ScoreBody's expanded flag; predicates, click handlers and that flag sit in slots read with
 * composerImpl.K() and are rebuilt only when composerImpl.f or h returns true for their inputs or
 * the slot holds n_2.a.
 */
package com.dorrevo.app.feature.intensive;

import app.dispatch.DispatchLambda2;
import app.dispatch.ScreenComposableLambda;
import app.dispatch.DispatchSupplier;
import app.dispatch.ThunkDispatch;

import app.runtime.internal.a2_2;
import app.runtime.internal.c0_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import app.compose.adapters.DialogContentLambda;
import app.compose.adapters.ImeSlotLambda;

import androidx.compose.foundation.layout.d_2;

import ba.a_2;
import ba.c_2;
import ba.e_2;

import ca.s_2;

import com.dorrevo.app.core.config.TuAppConfig;
import com.dorrevo.app.feature.assess.AssessRepository;
import com.dorrevo.app.feature.assess.AssessResponse;
import com.dorrevo.app.ui.PadScaleKt;
import com.dorrevo.app.ui.TmComponentsKt;
import com.dorrevo.app.ui.theme.TmTheme;
import com.dorrevo.app.ui.theme.TuBrand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.ui.Modifier;

import n9.d0_2;

import o9.m_2;
import o9.w_2;

import t1.m0_2;

import w.l1_2;
import w.n0_2;
import w.n1_2;
import w.p1_2;
import w.t_2;
import w.u_2;

import w0.a6_2;
import w0.d2_2;
import w0.e6_2;
import w0.f0_2;
import w0.f6_2;
import w0.h0_2;
import w0.j4_2;
import w0.k4_2;

import w2.p0_2;

/**
 * Holds only static members, and the class is abstract, so it is never instantiated.
 */
public abstract class AssessSheetKt {
    public static final void AssessSheet(AssessCard card, a_2 onConsent, a_2 onRetry, e_2 onWord, a_2 onSecondary,
            a_2 onClose, a_2 onUpgrade, o_2 composer, int changed, int defaultMask) {
        s_2.e(card, "card");
        s_2.e(onConsent, "onConsent");
        s_2.e(onRetry, "onRetry");
        s_2.e(onWord, "onWord");
        s_2.e(onClose, "onClose");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(296776260);
        int dirty;
        // Builds dirty from changed in two-bit slots, one per tracked parameter: when a slot in
        // changed is 0, one of its two bits is set from the result of composerImpl.h. For example,
        // card gets 4 when h(card) is true and 2 otherwise; onConsent gets 32/16, onWord 2048/1024
        // and onClose 131072/65536.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onConsent) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onWord) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onClose) ? 131072 : 65536;
        }
        // Bit 0x40 of defaultMask marks onUpgrade as defaulted. In that case the onUpgrade slot is
        // set to 0x180000 outright instead of asking composerImpl.h, and the body below swaps the
        // action for null.
        int upgradeDefault = defaultMask & 0x40;
        a_2 upgradeAction;
        if (upgradeDefault != 0) {
            dirty |= 0x180000;
            upgradeAction = onUpgrade;
        } else if ((0x180000 & changed) == 0) {
            upgradeAction = onUpgrade;
            dirty |= composerImpl.h(onUpgrade) ? 1048576 : 524288;
        } else {
            upgradeAction = onUpgrade;
        }
        // The second argument is false only when bit 0 is clear and exactly the low bits 2, 16,
        // 1024 and 65536 plus 0x80000 are present among the checked ones. For example, dirty
        // 0x90412 gives false, while 0x90414 (card reported 4) gives true.
        if (composerImpl.N(dirty & 1, (0x90413 & dirty) != 590866)) {
            // Only inside the running body does a defaulted onUpgrade become null. That is why the
            // Failed branch's `onUpgrade != null` test hides the upgrade row when the caller
            // supplied no action.
            if (upgradeDefault != 0) {
                upgradeAction = null;
            }
            // Reuses the hide predicate from the slot unless composerImpl.h(card) is true or the
            // slot is still n_2.a. Because it captures card, a fresh predicate is needed whenever
            // the card changes.
            boolean cardChanged = composerImpl.h(card);
            Object confirmValueChange = composerImpl.K();
            d1_2 empty = n_2.a;
            if (cardChanged || confirmValueChange == empty) {
                confirmValueChange = (c_2) value -> AssessSheet$lambda$0$0(card, (k4_2) value);
                composerImpl.g0(confirmValueChange);
            }
            // The sheet state is built from the cached predicate, so AssessSheet$lambda$0$0
            // decides whether a move to a new k4_2 value is allowed.
            j4_2 sheetState = d2_2.f((c_2) confirmValueChange, 0, composerImpl, 1);
            float sheetMaxWidth = PadScaleKt.padSheetMaxWidth(composerImpl, 0);
            // Rebuilds the dismiss action when card reports a change or the onClose slot in dirty
            // equals exactly 131072 (the h-true bit for onClose).
            boolean dismissChanged = composerImpl.h(card) | ((dirty & 0x70000) == 131072);
            Object onDismissRequest = composerImpl.K();
            if (dismissChanged || onDismissRequest == empty) {
                onDismissRequest = new ThunkDispatch(20, card, onClose);
                composerImpl.g0(onDismissRequest);
            }
            // Content and dismiss both capture upgradeAction rather than onUpgrade, so a defaulted
            // upgrade stays null all the way into the Failed branch.
            d2_2.a((a_2) onDismissRequest, null, sheetState, sheetMaxWidth, null, 0L, 0L, 0.0F, 0L,
                    ComposableSingletons$AssessSheetKt.INSTANCE.getLambda$556995015$app_storeRelease(), null, null,
                    i1.j_2.d(-1673660665, new app.compose.adapters.ScreenSlotLambda(card, onConsent, onWord, upgradeAction, 5), composerImpl),
                    composerImpl, 805306368, 3570);
        } else {
            composerImpl.Q();
        }
        // When composerImpl.r() returns a scope, its d field gets a DialogContentLambda holding
        // every argument plus the resolved upgradeAction and the original changed and defaultMask
        // values.
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new DialogContentLambda(card, onConsent, onRetry, onWord, onSecondary, onClose, upgradeAction, changed,
                    defaultMask);
        }
    }

    // The sheet can't be hidden while an assessment is running
    private static final boolean AssessSheet$lambda$0$0(AssessCard card, k4_2 it) {
        s_2.e(it, "it");
        // For example, a running card with target Hidden gives false. A running card with any
        // other target, or an idle card with any target, gives true.
        return !card.getRunning() || it != k4_2.Hidden;
    }

    /**
     * Calls onClose only when the card is idle. While an assessment is running the call does
     * nothing and still returns d0_2.a.
     */
    private static final kotlin.Unit AssessSheet$lambda$1$0(AssessCard card, a_2 onClose) {
        if (!card.getRunning()) {
            onClose.invoke();
        }
        return d0_2.a;
    }

    /**
     * Wraps the card content in PadScaleKt.PadScaledWindow, passing card and the consent, word and
     * upgrade callbacks into a DispatchLambda2 tagged 3.
     */
    private static final kotlin.Unit AssessSheet$lambda$2(AssessCard card, a_2 onConsent, e_2 onWord, a_2 onUpgrade,
            w.v_2 $this$ModalBottomSheet, o_2 composer, int changed) {
        s_2.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
        // shouldExecute is false only when bit 4 is set and bit 0 is clear. For example, changed
        // 16 gives false, while 17 or 0 gives true.
        boolean shouldExecute = (changed & 0x11) != 16;
        int forced = changed & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(forced, shouldExecute)) {
            PadScaleKt.PadScaledWindow(i1.j_2.d(-165340295, new DispatchLambda2(card, onConsent, onWord, onUpgrade, 3),
                    composerImpl), composerImpl, 6);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Lays out the sheet column: the title first, then exactly one state section chosen from
     * consent, running or the result type.
     */
    private static final kotlin.Unit AssessSheet$lambda$2$0(AssessCard card, a_2 onConsent, e_2 onWord, a_2 onUpgrade,
            o_2 composer, int changed) {
        boolean shouldExecute = (changed & 3) != 2;
        int forced = changed & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(forced, shouldExecute)) {
            m1.o_2 modifier = m1.o_2.a;
            // Full width from d_2.d(modifier, 1.0F) is combined with a value derived from the
            // composer. The padding call then uses 20 on both horizontal sides and 28 as the last
            // explicit value.
            Modifier fillModifier = ka.a_2.I(d_2.d(modifier, 1.0F), ka.a_2.B(composerImpl));
            float horizontalPadding = 20;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.p(fillModifier, horizontalPadding, 0.0F,
                    horizontalPadding, 28, 2);
            float spacing = 10;
            // Children of the column are spaced 10 apart, the same spacing value reused for the
            // spacer above the upgrade row.
            u_2 columnPolicy = t_2.a(w.k_2.g(spacing), m1.c_2.v, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, paddedModifier);
            l2.i_2 constructor = l2.j_2.b;
            // Node setup sequence: Z, then k(constructor) when composerImpl.S is true or j0
            // otherwise, then the a1.b_2.z setters. It is paired with the p(true) at the end of
            // this branch, and the same sequence recurs in Dim and in ScoreBody's two rows.
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, l2.j_2.f, columnPolicy);
            a1.b_2.z(composerImpl, l2.j_2.e, localMap);
            l2.h_2 setCompositeKeyHash = l2.j_2.g;
            // The key hash is written again only when S is true or the value read by K() differs
            // from compositeKeyHash.
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            a1.b_2.z(composerImpl, l2.j_2.d, materialized);
            TmComponentsKt.TmTitle(card.getTitle(), null, 0, composerImpl, 0, 6);
            // Consent takes precedence over running: a card needing consent shows ConsentBody even
            // if getRunning() is true.
            if (card.getNeedsConsent()) {
                composerImpl.W(1296007641);
                ConsentBody(onConsent, composerImpl, 0);
                composerImpl.p(false);
            } else if (card.getRunning()) {
                composerImpl.W(1521597549);
                TmComponentsKt.TmLoading(composerImpl, 0);
                TmComponentsKt.TmSubtle("\u6d4b\u8bc4\u4e2d\u2026", null, 0, composerImpl, 6, 6);
                composerImpl.p(false);
            } else {
                composerImpl.W(1521957862);
                // Each result subtype opens its own W key and closes it with p(false). The outer
                // key 1521957862 is closed once after the dispatch.
                AssessRepository.Result result = card.getResult();
                if (result instanceof AssessRepository.Result.Scored) {
                    composerImpl.W(1296022131);
                    ScoreBody(((AssessRepository.Result.Scored) result).getResponse(), card.getScoreMapping(), onWord,
                            composerImpl, 0);
                    composerImpl.p(false);
                } else if (result instanceof AssessRepository.Result.TooLong) {
                    composerImpl.W(1296034269);
                    TmComponentsKt.TmSubtle("\u8fd9\u6bb5\u592a\u957f\u5566\uff0c\u77ed\u4e00\u70b9\u518d\u6d4b\u4e00\u6b21\u5427",
                            null, 0, composerImpl, 6, 6);
                    composerImpl.p(false);
                } else if (result instanceof AssessRepository.Result.TooLarge) {
                    composerImpl.W(1296043625);
                    // Converts the byte count to megabytes by dividing by 1024 twice, formatted
                    // with one decimal place. For example, 3,145,728 bytes gives 3.0.
                    TmComponentsKt.TmSubtle(String.format("\u8fd9\u6bb5\u5f55\u97f3\u592a\u5927\u4e86\uff08%.1f MB\uff09\uff0c\u5f55\u77ed\u4e00\u70b9\u518d\u6d4b\u3002",
                            Arrays.copyOf(new Object[]{Double.valueOf(((AssessRepository.Result.TooLarge) result)
                            .getBytes() / 1024.0 / 1024.0)}, 1)), null, 0, composerImpl, 0, 6);
                    composerImpl.p(false);
                } else if (result instanceof AssessRepository.Result.DecodeFailed) {
                    composerImpl.W(1296055532);
                    // The decode stage from DecodeFailed is inserted between two fixed text pieces
                    // through n3.a_2.r.
                    TmComponentsKt.TmSubtle(n3.a_2.r("\u8fd9\u6bb5\u5f55\u97f3\u5904\u7406\u5931\u8d25\u4e86\uff08",
                            ((AssessRepository.Result.DecodeFailed) result).getStage(),
                            "\uff09\uff0c\u91cd\u5f55\u4e00\u6b21\u518d\u8bd5\u3002"), null, 0, composerImpl, 0, 6);
                    composerImpl.p(false);
                } else if (result instanceof AssessRepository.Result.Failed) {
                    composerImpl.W(1523144418);
                    AssessRepository.Result.Failed failed = (AssessRepository.Result.Failed) result;
                    TmComponentsKt.TmSubtle(failed.getMessage(), null, 0, composerImpl, 0, 6);
                    // The upgrade row appears only when the failure reports an exhausted quota and
                    // an upgrade action exists. Otherwise an empty group keyed 1516883007 is
                    // opened and closed, so both paths run the same two p(false) calls.
                    if (failed.getQuotaExhausted() && onUpgrade != null) {
                        composerImpl.W(1523795170);
                        // A spacer of height spacing (10) separates the failure message from the
                        // upgrade row.
                        w.e_2.d(composerImpl, d_2.e(modifier, spacing));
                        IntensiveControlsKt.RbRow(new Rb[]{new Rb("\u5f00\u901a\u4f1a\u5458\uff0c\u6bcf\u5929\u53ef\u6d4b 50 \u6b21",
                                RbStyle.Next, false, null, onUpgrade, 12, null)}, composerImpl, 0);
                    } else {
                        composerImpl.W(1516883007);
                    }
                    // This first p(false) closes the inner upgrade-or-empty group, and the next
                    // closes the Failed group keyed 1523144418.
                    composerImpl.p(false);
                    composerImpl.p(false);
                } else {
                    // A non-null result of any unlisted subtype ends in a k7.c_2 throw after its
                    // own group is closed. A null result falls through to the no-result message.
                    if (result != null) {
                        composerImpl.W(1296021404);
                        composerImpl.p(false);
                        throw new k7.c_2();
                    }
                    composerImpl.W(1296088435);
                    TmComponentsKt.TmSubtle("\u6ca1\u6709\u7ed3\u679c", null, 0, composerImpl, 6, 6);
                    composerImpl.p(false);
                }
                // Closes the result group opened with key 1521957862, shared by every result
                // branch that does not throw.
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Re-enters AssessSheet with the same arguments and defaultMask. changed gets bit 0 set before
     * passing through a1.b_2.C.
     */
    private static final kotlin.Unit AssessSheet$lambda$3(AssessCard card, a_2 onConsent, a_2 onRetry, e_2 onWord,
            a_2 onSecondary, a_2 onClose, a_2 onUpgrade, int changed, int defaultMask, o_2 composer, int force) {
        AssessSheet(card, onConsent, onRetry, onWord, onSecondary, onClose, onUpgrade, composer,
                a1.b_2.C(changed | 1), defaultMask);
        return d0_2.a;
    }

    /**
     * Shows the consent explanation and a single Rb button whose action is onConsent. Only
     * onConsent is tracked, in the slot under mask 6.
     */
    private static final void ConsentBody(a_2 onConsent, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(321177641);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onConsent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when bit 0 is clear and the onConsent slot is exactly 2,
        // meaning h reported false.
        if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
            TmComponentsKt.TmSubtle("\u53d1\u97f3\u6d4b\u8bc4\u9700\u8981\u628a\u4f60\u521a\u624d\u7684\u5f55\u97f3\u4e0a\u4f20\u5230\u670d\u52a1\u5668\u6253\u5206\u3002\u5f55\u97f3\u5c5e\u4e8e\u654f\u611f\u4e2a\u4eba\u4fe1\u606f\uff0c\u9700\u8981\u4f60\u5355\u72ec\u6388\u6743\u540e\u624d\u4f1a\u4e0a\u4f20\uff1b\u4e0d\u540c\u610f\u4e5f\u53ef\u4ee5\u7ee7\u7eed\u4f7f\u7528\u5176\u5b83\u529f\u80fd\u3002",
                    null, 0, composerImpl, 0, 6);
            IntensiveControlsKt.RbRow(new Rb[]{new Rb("\u540c\u610f\u5e76\u6d4b\u8bc4", RbStyle.Next, false, null,
                    onConsent, 12, null)}, composerImpl, 0);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The scope receives an ImeSlotLambda tagged 2 with onConsent and the original
            // changed, not the dirty value.
            scope.d = new ImeSlotLambda(onConsent, changed, 2);
        }
    }

    /**
     * Calls ConsentBody again with bit 0 of changed set before a1.b_2.C.
     */
    private static final kotlin.Unit ConsentBody$lambda$0(a_2 onConsent, int changed, o_2 composer, int force) {
        ConsentBody(onConsent, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * Shows one labelled dimension value in a row, or nothing when the value is null. label is
     * tracked in slot 6 and value in slot 0x30, both through composerImpl.f.
     */
    private static final void Dim(String label, Double value, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(827340905);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(value) ? 32 : 16;
        }
        // 0x13 against 18: the body is skipped only when bit 0 is clear and both slots hold their
        // f-false bits (2 and 16).
        if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
            // For a null value the method returns before the Z/k/j0 sequence, so no matching
            // p(true) is needed. It still installs an AssessScoreLambda, tagged 0 here and 1 on
            // the normal path.
            if (value == null) {
                h2_2 scope = composerImpl.r();
                if (scope != null) {
                    scope.d = new app.bindings.AssessScoreLambda(label, value, changed, 0);
                    return;
                }
                return;
            }
            m1.i_2 centerVertically = m1.c_2.u;
            // The row places label and value 3 apart, with the alignment from m1.c_2.u.
            n1_2 rowPolicy = l1_2.a(w.k_2.g(3), centerVertically, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, m1.o_2.a);
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, l2.j_2.f, rowPolicy);
            a1.b_2.z(composerImpl, l2.j_2.e, localMap);
            l2.h_2 setCompositeKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            a1.b_2.z(composerImpl, l2.j_2.d, materialized);
            m3_2 localTypography = f6_2.a;
            p0_2 labelStyle = ((e6_2) composerImpl.j(localTypography)).o;
            // The label takes color field s of the h0_2.a local and text style o. dirty & 0xe
            // forwards label's slot bits to the text call.
            a6_2.b(label, null, ((f0_2) composerImpl.j(h0_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, labelStyle, composerImpl, dirty & 0xe, 3456, 53242);
            // The value is shown through trim1, so a whole number has no decimal part. For
            // example, 88.0 prints as 88, while 87.3 stays 87.3.
            String valueText = trim1(value);
            p0_2 valueStyle = ((e6_2) composerImpl.j(localTypography)).m;
            a6_2.b(valueText, null, 0L, 0L, a3.l_2.e, null, 0L, null, null, 0L, 0, false, 1, 0, valueStyle,
                    composerImpl, 196608, 3456, 53214);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The scope receives an AssessScoreLambda tagged 1 with label, value and the original
            // changed.
            scope.d = new app.bindings.AssessScoreLambda(label, value, changed, 1);
        }
    }

    /**
     * Calls Dim again with bit 0 of changed set before a1.b_2.C. Dim$lambda$2 below does the same.
     */
    private static final kotlin.Unit Dim$lambda$0(String label, Double value, int changed, o_2 composer, int force) {
        Dim(label, value, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    private static final kotlin.Unit Dim$lambda$2(String label, Double value, int changed, o_2 composer, int force) {
        Dim(label, value, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * Shows the quota text for a response when quotaLineText returns one. Otherwise it draws
     * nothing.
     */
    private static final void QuotaLine(AssessResponse response, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(892561114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(response) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        h2_2 scope;
        if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
            String text = quotaLineText(response);
            // With no text, the method returns before drawing. It installs an AssessSheetLambda
            // tagged 0, versus tag 1 on the normal path.
            if (text == null) {
                scope = composerImpl.r();
                if (scope != null) {
                    scope.d = new app.bindings.AssessSheetLambda(response, changed, 0);
                    return;
                }
                return;
            }
            // The quota line uses text style l and color field s, the same pairing as the footer
            // hint in ScoreBody.
            p0_2 style = ((e6_2) composerImpl.j(f6_2.a)).l;
            a6_2.b(text, null, ((f0_2) composerImpl.j(h0_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, style, composerImpl, 0, 3456, 53242);
        } else {
            composerImpl.Q();
        }
        scope = composerImpl.r();
        if (scope == null) {
            return;
        }
        scope.d = new app.bindings.AssessSheetLambda(response, changed, 1);
    }

    /**
     * Both QuotaLine$lambda methods call QuotaLine again with bit 0 of changed set before
     * a1.b_2.C.
     */
    private static final kotlin.Unit QuotaLine$lambda$0(AssessResponse response, int changed, o_2 composer, int force) {
        QuotaLine(response, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    private static final kotlin.Unit QuotaLine$lambda$1(AssessResponse response, int changed, o_2 composer, int force) {
        QuotaLine(response, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * Builds the scored view in order: big score, dimension FlowRow, a header row with weak count
     * and toggle, the word chips or an empty message, then a footer row with the hint and
     * QuotaLine. response is tracked through h in slot 6, mapping through f in slot 0x30, and
     * onWord through h in slot 0x180.
     */
    private static final void ScoreBody(AssessResponse response, TuAppConfig.ScoreMapping mapping, e_2 onWord,
            o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1938000358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(response) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(mapping) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onWord) ? 256 : 128;
        }
        // 0x93 against 146: the body is skipped only when bit 0 is clear and all three slots hold
        // their low bits (2, 16 and 128).
        if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
            // The overall score is mapped through the config's ScoreMapping. A null result falls
            // back to a fixed placeholder string below and to the neutral color in scoreColor.
            Integer displayScore = LessonFlowDecisionsKt.assessDisplayScore(response.getOverall(), mapping);
            String scoreText;
            if (displayScore == null || (scoreText = String.valueOf(displayScore.intValue())) == null) {
                scoreText = "\u2014";
            }
            long scoreSize = ka.a_2.u(56);
            a3.l_2 scoreWeight = a3.l_2.e;
            // The score text is sized from ka.a_2.u(56) with weight a3.l_2.e, and its color comes
            // from scoreColor. For example, a display score of 82 uses the success color and 79
            // uses orange.
            a6_2.b(scoreText, null, scoreColor(displayScore, composerImpl, 0), scoreSize, scoreWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 131026);
            w.i_2 dimSpacing = w.k_2.g(14);
            float chipSpacing = 6;
            // The four Dim entries flow with 14 between them on one axis and 6 on the other.
            w.e_2.b(null, dimSpacing, w.k_2.g(chipSpacing), null, 0, 0,
                    i1.j_2.d(-841452609, (ba.f_2) (scope, c, ch) -> ScoreBody$lambda$0(response, (n0_2) scope, (o_2) c, (Integer) ch), composerImpl), composerImpl, 1573296, 57);
            List<AssessResponse.Word> words = response.getWords();
            // When getWords() returns null, o9.t_2.a is used in its place, so the counts and
            // emptiness checks below never see null.
            List allWords = words == null ? o9.t_2.a : words;
            // Indexed words that have a detected problem or score under 75
            ArrayList weakWords = new ArrayList<>();
            // The iterator yields w_2 items whose b field holds the word. The whole w_2 is kept so
            // that its a field, later passed as the index to onWord, stays with the word.
            ja.b_2 iterator = new ja.b_2(allWords.iterator());
            while (iterator.b.hasNext()) {
                Object indexed = iterator.next();
                AssessResponse.Word word = (AssessResponse.Word) ((w_2) indexed).b;
                // A word is weak when its dp is set to anything but "0", or its score is below 75.
                // For example: dp "0" with score 74.9 is weak, dp null with score 75 is not, and
                // dp "16" with score 90 is weak.
                if (word.getDp() != null && !s_2.a(word.getDp(), "0")
                        || word.getScore() != null && word.getScore() < 75.0) {
                    weakWords.add(indexed);
                }
            }
            // The expanded flag starts as false and is rebuilt as false whenever
            // composerImpl.f(response) is true, so a new response begins collapsed.
            boolean responseChanged = composerImpl.f(response);
            Object expandedState = composerImpl.K();
            d1_2 empty = n_2.a;
            if (responseChanged || expandedState == empty) {
                expandedState = a1.b_2.u(Boolean.FALSE);
                composerImpl.g0(expandedState);
            }
            a1.l1_2 expanded = (a1.l1_2) expandedState;
            m3_2 localColors = h0_2.a;
            w0.m3_2.d(null, 0.0F, t1.s_2.b(0.08F, ((f0_2) composerImpl.j(localColors)).q), composerImpl, 0, 3);
            m1.o_2 modifier = m1.o_2.a;
            Modifier fullWidth = d_2.d(modifier, 1.0F);
            m1.i_2 centerVertically = m1.c_2.t;
            n1_2 rowPolicy = l1_2.a(w.k_2.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, fullWidth);
            l2.i_2 constructor = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            l2.h_2 setMeasurePolicy = l2.j_2.f;
            a1.b_2.z(composerImpl, setMeasurePolicy, rowPolicy);
            l2.h_2 setLocalMap = l2.j_2.e;
            a1.b_2.z(composerImpl, setLocalMap, localMap);
            l2.h_2 setCompositeKeyHash = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l2.h_2 setModifier = l2.j_2.d;
            a1.b_2.z(composerImpl, setModifier, materialized);
            TmComponentsKt.TmSubtle("\u6574\u53e5\u9010\u8bcd", null, 0, composerImpl, 6, 6);
            // The weak-count label, spaced 8 from the title, appears only when at least one word
            // is weak. An empty group keyed 1724773188 keeps the structure for the other case.
            if (!weakWords.isEmpty()) {
                composerImpl.W(1735035335);
                w.e_2.d(composerImpl, d_2.n(modifier, 8));
                TmComponentsKt.TmSubtle(a0.s_2.d(weakWords.size(), "\u5f85\u63d0\u5347 "), null, 0, composerImpl, 0,
                        6);
            } else {
                composerImpl.W(1724773188);
            }
            composerImpl.p(false);
            p1_2 rowScope = p1_2.a;
            w.e_2.d(composerImpl, rowScope.a(modifier, true));
            List shownWords;
            // The toggle is offered only when there are words at all. Its text depends on the
            // expanded flag: collapsed shows the total count of allWords, and the arrow suffix
            // also flips with the flag.
            if (!allWords.isEmpty()) {
                composerImpl.W(1735278437);
                String toggleText = a0.s_2.h(ScoreBody$lambda$3(expanded) ? "\u53ea\u770b\u5f85\u63d0\u5347"
                        : a0.s_2.e(allWords.size(), "\u663e\u793a\u5168\u90e8 ", " \u4e2a"),
                        ScoreBody$lambda$3(expanded) ? " \u2303" : " \u2304");
                long toggleSize = ka.a_2.t(12.5);
                a3.l_2 toggleWeight = a3.l_2.f;
                long toggleColor = ((f0_2) composerImpl.j(localColors)).j;
                // The toggle is clipped with d0.e_2.b(999), made clickable with the cached
                // onToggle, and padded with 10 and 12.
                Modifier clipped = d2.c_2.k(modifier, d0.e_2.b(999));
                boolean expandedChanged = composerImpl.f(expanded);
                Object onToggle = composerImpl.K();
                if (expandedChanged || onToggle == empty) {
                    // onToggle is built from the expanded holder with tag 25 and reused unless
                    // composerImpl.f(expanded) is true.
                    onToggle = new DispatchSupplier(expanded, 25);
                    composerImpl.g0(onToggle);
                }
                Modifier toggleModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(
                        clipped, false, null, null, (a_2) onToggle, 15), 10, 12);
                // Both branches start shownWords as the weak list. The expanded check after the
                // row is what switches it to the full list.
                shownWords = weakWords;
                a6_2.b(toggleText, toggleModifier, toggleColor, toggleSize, toggleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 199680, 0, 131024);
                composerImpl.p(false);
            } else {
                shownWords = weakWords;
                composerImpl.W(1724773188);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // When expanded, every word is shown and indexed with CollectionsKt.withIndex, so each
            // index is the word's position in allWords.
            if (ScoreBody$lambda$3(expanded)) {
                shownWords = m_2.O0(kotlin.collections.CollectionsKt.withIndex(allWords));
            }
            // An empty list has two causes: there are no words at all, or none are weak while
            // collapsed. Expanding a non-empty word list always gives a non-empty shownWords.
            if (shownWords.isEmpty()) {
                composerImpl.W(-2014862654);
                TmComponentsKt.TmSubtle(allWords.isEmpty() ? "\u8fd9\u53e5\u6ca1\u6709\u9010\u8bcd\u660e\u7ec6"
                        : "\u8fd9\u53e5\u6bcf\u4e2a\u8bcd\u90fd\u5ff5\u5f97\u4e0d\u9519 \ud83d\udc4d", null, 0,
                        composerImpl, 0, 6);
                composerImpl.p(false);
            } else {
                composerImpl.W(-2014688992);
                // Chips flow with spacing 6 on both axes. wordChips supplies the content for the
                // current shownWords.
                w.e_2.b(null, w.k_2.g(chipSpacing), w.k_2.g(chipSpacing), null, 0, 0,
                        i1.j_2.d(-1325413277, wordChips(shownWords, onWord), composerImpl), composerImpl, 1573296,
                        57);
                composerImpl.p(false);
            }
            w0.m3_2.d(null, 0.0F, t1.s_2.b(0.08F, ((f0_2) composerImpl.j(localColors)).q), composerImpl, 0, 3);
            Modifier footerWidth = d_2.d(modifier, 1.0F);
            // The footer row spaces its children 8 apart. It reuses constructor and the setters
            // captured for the header row.
            n1_2 footerPolicy = l1_2.a(w.k_2.g(8), centerVertically, composerImpl, 54);
            int footerKeyHash = Long.hashCode(composerImpl.T);
            a2_2 footerLocalMap = composerImpl.l();
            Modifier footerMaterialized = m1.a_2.c(composerImpl, footerWidth);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            a1.b_2.z(composerImpl, setMeasurePolicy, footerPolicy);
            a1.b_2.z(composerImpl, setLocalMap, footerLocalMap);
            if (composerImpl.S || !s_2.a(composerImpl.K(), footerKeyHash)) {
                a0.s_2.v(footerKeyHash, composerImpl, footerKeyHash, setCompositeKeyHash);
            }
            a1.b_2.z(composerImpl, setModifier, footerMaterialized);
            Modifier hintModifier = rowScope.a(modifier, false);
            p0_2 hintStyle = ((e6_2) composerImpl.j(f6_2.a)).l;
            a6_2.b("\u70b9\u5355\u8bcd\uff0c\u5148\u542c\u4f60\u81ea\u5df1\u7684\uff0c\u518d\u542c\u6807\u51c6\u53d1\u97f3",
                    hintModifier, ((f0_2) composerImpl.j(localColors)).s, 0L, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, hintStyle, composerImpl, 6, 3120, 55288);
            w.e_2.d(composerImpl, rowScope.a(modifier, true));
            // Passing dirty & 0xe hands QuotaLine the response slot bits already computed here, so
            // its own check at mask 6 is skipped.
            QuotaLine(response, composerImpl, dirty & 0xe);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The scope receives a ScreenComposableLambda tagged 9 with the original changed,
            // response, mapping and onWord.
            scope.d = new ScreenComposableLambda(changed, 9, response, mapping, onWord);
        }
    }

    /**
     * Draws the four dimension values in a fixed order. Each Dim is passed changed 6, and Dim
     * renders nothing for a null dimension.
     */
    private static final kotlin.Unit ScoreBody$lambda$0(AssessResponse response, n0_2 $this$FlowRow, o_2 composer,
            int changed) {
        s_2.e($this$FlowRow, "$this$FlowRow");
        boolean shouldExecute = (changed & 0x11) != 16;
        int forced = changed & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(forced, shouldExecute)) {
            Dim("\u51c6\u786e", response.getAccuracy(), composerImpl, 6);
            Dim("\u6d41\u5229", response.getFluency(), composerImpl, 6);
            Dim("\u5b8c\u6574", response.getIntegrity(), composerImpl, 6);
            Dim("\u6807\u51c6", response.getStandard(), composerImpl, 6);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    private static final boolean ScoreBody$lambda$3(a1.l1_2 expanded) {
        return (Boolean) expanded.getValue();
    }

    private static final void ScoreBody$lambda$4(a1.l1_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Flips the expanded flag through the getter and setter above: false becomes true and back.
     */
    private static final kotlin.Unit ScoreBody$lambda$5$0$0(a1.l1_2 expanded) {
        ScoreBody$lambda$4(expanded, !ScoreBody$lambda$3(expanded));
        return d0_2.a;
    }

    /**
     * Draws one WordChip per w_2 item in list, taking the index from field a and the word from
     * field b.
     */
    private static final kotlin.Unit ScoreBody$lambda$6(List list, e_2 onWord, n0_2 $this$FlowRow, o_2 composer,
            int changed) {
        s_2.e($this$FlowRow, "$this$FlowRow");
        boolean shouldExecute = (changed & 0x11) != 16;
        int forced = changed & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(forced, shouldExecute)) {
            for (w_2 indexed : (List<w_2>) list) {
                int index = indexed.a;
                AssessResponse.Word word = (AssessResponse.Word) indexed.b;
                // The click handler is reused unless composerImpl.f reports the word or onWord, or
                // composerImpl.d reports the index. Chips at different positions keep separate
                // handlers.
                boolean chipChanged = composerImpl.f(word) | composerImpl.f(onWord) | composerImpl.d(index);
                Object onClick = composerImpl.K();
                if (chipChanged || onClick == n_2.a) {
                    onClick = new app.bindings.MixedActionLambda(word, onWord, index);
                    composerImpl.g0(onClick);
                }
                WordChip(word, (a_2) onClick, composerImpl, 0);
            }
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Sends the index and word text to onWord only when the text is non-null. Clicking a chip
     * whose word is null does nothing.
     */
    private static final kotlin.Unit ScoreBody$lambda$6$0$0$0(AssessResponse.Word word, e_2 onWord, int index) {
        String text = word.getWord();
        if (text != null) {
            onWord.invoke(index, text);
        }
        return d0_2.a;
    }

    private static final kotlin.Unit ScoreBody$lambda$8(AssessResponse response, TuAppConfig.ScoreMapping mapping,
            e_2 onWord, int changed, o_2 composer, int force) {
        ScoreBody(response, mapping, onWord, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * Draws one word chip: label, color, background alpha, weight and decoration all depend on dp
     * and score, and clicking is wired only when dp is not "16".
     */
    private static final void WordChip(AssessResponse.Word word, a_2 onClick, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1161742875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(word) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
            // The label is the word text, or empty for null. The rounded score follows after a
            // space unless dp is "16" or the score is null; for example, a word with score 80.0
            // shows as the word followed by 80.
            StringBuilder builder = new StringBuilder();
            String text = word.getWord();
            builder.append(text == null ? "" : text);
            if (!s_2.a(word.getDp(), "16")) {
                Number score = word.getScore();
                if (score != null) {
                    double doubleValue = score.doubleValue();
                    builder.append(' ');
                    builder.append(trim1(doubleValue));
                }
            }
            String label = builder.toString();
            long color = wordColor(word, composerImpl, dirty & 0xe);
            // Background alpha chosen by case: dp "16" gives 0.16, score of at least 80 gives
            // 0.14, score below 75 gives 0.18, and a score from 75 up to under 80 or a null score
            // gives 0.06. For example, 77 gives 0.06.
            float alpha;
            if (s_2.a(word.getDp(), "16")) {
                alpha = 0.16F;
            } else if (word.getScore() != null) {
                if (word.getScore() >= 80.0) {
                    alpha = 0.14F;
                } else if (word.getScore() < 75.0) {
                    alpha = 0.18F;
                } else {
                    alpha = 0.06F;
                }
            } else {
                alpha = 0.06F;
            }
            p0_2 style = ((e6_2) composerImpl.j(f6_2.a)).n;
            // Weight a3.l_2.e is used only for scores below 75 when dp is not "16"; every other
            // chip gets a3.l_2.d.
            a3.l_2 weight = word.getScore() != null && word.getScore().doubleValue() < 75.0
                    && !s_2.a(word.getDp(), "16") ? a3.l_2.e : a3.l_2.d;
            // Only chips with dp "16" get the h3.l_2.d decoration. All others pass null.
            h3.l_2 decoration = s_2.a(word.getDp(), "16") ? h3.l_2.d : null;
            d0.d_2 shape = d0.e_2.a();
            m1.o_2 modifier = m1.o_2.a;
            // The chip is clipped to d0.e_2.a() and given a background of the word color at the
            // chosen alpha. Clicking with onClick is added only when dp is not "16", and the whole
            // chip is padded with 10 and 5.
            a6_2.b(label,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(d2.c_2.k(modifier, shape),
                    t1.s_2.b(alpha, color), m0_2.a)
                    .then(s_2.a(word.getDp(), "16") ? modifier
                    : androidx.compose.foundation.a_2.d(modifier, false, "\u542c\u53d1\u97f3", null, onClick, 13)), 10,
                    5),
                    color, 0L, weight, null, 0L, decoration, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0,
                    65240);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The scope receives a c0_2 tagged 9 with the word, onClick and the original changed.
            scope.d = new c0_2(word, onClick, changed, 9);
        }
    }

    private static final kotlin.Unit WordChip$lambda$1(AssessResponse.Word word, a_2 onClick, int changed, o_2 composer,
            int force) {
        WordChip(word, onClick, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * This and the public static methods below each forward to one private body above with
     * unchanged arguments.
     */
    public static kotlin.Unit a(AssessResponse.Word word, a_2 onClick, int changed, o_2 composer, int force) {
        return WordChip$lambda$1(word, onClick, changed, composer, force);
    }

    public static kotlin.Unit b(AssessResponse response, TuAppConfig.ScoreMapping mapping, e_2 onWord, int changed,
            o_2 composer, int force) {
        return ScoreBody$lambda$8(response, mapping, onWord, changed, composer, force);
    }

    public static kotlin.Unit c(AssessResponse response, int changed, o_2 composer, int force) {
        return QuotaLine$lambda$1(response, changed, composer, force);
    }

    public static kotlin.Unit d(AssessCard card, a_2 onConsent, a_2 onRetry, e_2 onWord, a_2 onSecondary, a_2 onClose,
            a_2 onUpgrade, int changed, int defaultMask, o_2 composer, int force) {
        return AssessSheet$lambda$3(card, onConsent, onRetry, onWord, onSecondary, onClose, onUpgrade, changed,
                defaultMask, composer, force);
    }

    /**
     * Forwards to the idle-only close step, the same target as k.
     */
    public static kotlin.Unit AssessResultBanner$lambda$3$dismissIfIdle(AssessCard card, a_2 onClose) {
        return AssessSheet$lambda$1$0(card, onClose);
    }

    /**
     * changed is unboxed from Integer, so a null value throws NullPointerException before the
     * content runs.
     */
    public static kotlin.Unit showPadContent(AssessCard card, a_2 onConsent, e_2 onWord, a_2 onUpgrade, a1.o_2 composer,
            Integer changed) {
        return AssessSheet$lambda$2$0(card, onConsent, onWord, onUpgrade, composer, changed);
    }

    public static kotlin.Unit assessSheetValue(a1.l1_2 expanded) {
        return ScoreBody$lambda$5$0$0(expanded);
    }

    /**
     * onWord is cast to e_2, so a Function2 of another class throws ClassCastException here.
     */
    public static kotlin.Unit showScoreBody(AssessResponse response, TuAppConfig.ScoreMapping mapping,
            kotlin.jvm.functions.Function2 onWord, int changed, a1.o_2 composer, int force) {
        return ScoreBody$lambda$8(response, mapping, (e_2) onWord, changed, composer, force);
    }

    // The FlowRow content of the chip list, built here because shownWords is reassigned above.
    private static ba.f_2 wordChips(List list, e_2 onWord) {
        return (scope, c, ch) -> ScoreBody$lambda$6(list, onWord, (n0_2) scope, (o_2) c, (Integer) ch);
    }

    public static kotlin.Unit e(a1.l1_2 expanded) {
        return ScoreBody$lambda$5$0$0(expanded);
    }

    public static boolean f(AssessCard card, k4_2 value) {
        return AssessSheet$lambda$0$0(card, value);
    }

    public static kotlin.Unit g(a_2 onConsent, int changed, o_2 composer, int force) {
        return ConsentBody$lambda$0(onConsent, changed, composer, force);
    }

    public static kotlin.Unit h(AssessCard card, a_2 onConsent, e_2 onWord, a_2 onUpgrade, w.v_2 sheetScope,
            o_2 composer, int changed) {
        return AssessSheet$lambda$2(card, onConsent, onWord, onUpgrade, sheetScope, composer, changed);
    }

    public static kotlin.Unit i(AssessCard card, a_2 onConsent, e_2 onWord, a_2 onUpgrade, o_2 composer, int changed) {
        return AssessSheet$lambda$2$0(card, onConsent, onWord, onUpgrade, composer, changed);
    }

    public static kotlin.Unit j(List list, e_2 onWord, n0_2 flowRowScope, o_2 composer, int changed) {
        return ScoreBody$lambda$6(list, onWord, flowRowScope, composer, changed);
    }

    public static kotlin.Unit k(AssessCard card, a_2 onClose) {
        return AssessSheet$lambda$1$0(card, onClose);
    }

    public static kotlin.Unit l(AssessResponse.Word word, e_2 onWord, int index) {
        return ScoreBody$lambda$6$0$0$0(word, onWord, index);
    }

    public static kotlin.Unit m(AssessResponse response, int changed, o_2 composer, int force) {
        return QuotaLine$lambda$0(response, changed, composer, force);
    }

    public static kotlin.Unit n(String label, Double value, int changed, o_2 composer, int force) {
        return Dim$lambda$2(label, value, changed, composer, force);
    }

    public static kotlin.Unit o(String label, Double value, int changed, o_2 composer, int force) {
        return Dim$lambda$0(label, value, changed, composer, force);
    }

    public static kotlin.Unit p(AssessResponse response, n0_2 flowRowScope, o_2 composer, int changed) {
        return ScoreBody$lambda$0(response, flowRowScope, composer, changed);
    }

    /**
     * Returns null when remainingToday is absent, which makes QuotaLine draw nothing. Otherwise it
     * builds a fixed prefix, the remaining count, an optional daily-quota suffix and a fixed unit.
     */
    public static final String quotaLineText(AssessResponse r) {
        s_2.e(r, "r");
        Integer remainingToday = r.getRemainingToday();
        if (remainingToday == null) {
            return null;
        }
        int intValue = remainingToday;
        Number dailyQuota = r.getDailyQuota();
        // The suffix comes from a0.s_2.d with the quota's int value when dailyQuota exists.
        // Otherwise it is empty, so the count stands alone.
        String quotaSuffix = dailyQuota != null ? a0.s_2.d(dailyQuota.intValue(), "/") : null;
        if (quotaSuffix == null) {
            quotaSuffix = "";
        }
        // For example, remainingToday 3 with no dailyQuota gives the fixed prefix, then 3, then
        // the fixed unit.
        String str = "\u5269\u4f59 " + intValue + quotaSuffix + " \u6b21";
        Number assessCardDaysLeft = r.getAssessCardDaysLeft();
        // A second segment with the card's days-left int value is appended only when
        // assessCardDaysLeft is non-null.
        return assessCardDaysLeft != null
                ? str + " \u00b7 \u6d4b\u8bc4\u5361\u5269 " + assessCardDaysLeft.intValue() + " \u5929" : str;
    }

    /**
     * Scales by 10, passes the value to ea.a_2.U, and divides by 10.0 so the result keeps one
     * decimal place. For example, a U result of 725 gives 72.5.
     */
    private static final double round1(double value) {
        return ea.a_2.U(value * 10) / 10.0;
    }

    /**
     * Picks the score color from the mapped integer score: null gives color field s, 80 or more
     * gives the theme's success color, and anything below 80 gives orange. For example, 79 gives
     * orange.
     */
    private static final long scoreColor(Integer score, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (score == null) {
            composerImpl.W(-749706456);
            long color = ((f0_2) composerImpl.j(h0_2.a)).s;
            composerImpl.p(false);
            return color;
        }
        if (score.intValue() >= 80) {
            composerImpl.W(-749697217);
            long success_0d7_KjU = TmTheme.INSTANCE.getExtra(composerImpl, 6).getSuccess_0d7_KjU();
            composerImpl.p(false);
            return success_0d7_KjU;
        }
        composerImpl.W(-749695490);
        composerImpl.p(false);
        return TuBrand.INSTANCE.getOrange_0d7_KjU();
    }

    /**
     * Drops the fraction when round1's result is whole. For example, 88.0 becomes 88 through the
     * int cast, while 72.5 stays 72.5.
     */
    private static final String trim1(double value) {
        double round1 = round1(value);
        return round1 % 1.0 == 0.0 ? String.valueOf((int) round1) : String.valueOf(round1);
    }

    /**
     * Picks a word's color in order: dp "16" gives brown, a null score gives field s, 80 or more
     * gives success, below 75 gives orange, and the 75 to under-80 band gives field s. For
     * example, 77 gives field s.
     */
    private static final long wordColor(AssessResponse.Word word, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (s_2.a(word.getDp(), "16")) {
            composerImpl.W(958677116);
            long brown_0d7_KjU = TmTheme.INSTANCE.getExtra(composerImpl, 6).getBrown_0d7_KjU();
            composerImpl.p(false);
            return brown_0d7_KjU;
        }
        if (word.getScore() == null) {
            composerImpl.W(958678887);
            long color = ((f0_2) composerImpl.j(h0_2.a)).s;
            composerImpl.p(false);
            return color;
        }
        if (word.getScore() >= 80.0) {
            composerImpl.W(958680542);
            long success_0d7_KjU = TmTheme.INSTANCE.getExtra(composerImpl, 6).getSuccess_0d7_KjU();
            composerImpl.p(false);
            return success_0d7_KjU;
        }
        if (word.getScore() < 75.0) {
            composerImpl.W(958690365);
            composerImpl.p(false);
            return TuBrand.INSTANCE.getOrange_0d7_KjU();
        }
        composerImpl.W(958693415);
        long color = ((f0_2) composerImpl.j(h0_2.a)).s;
        composerImpl.p(false);
        return color;
    }
}
