/*
 * Renders a membership card composable: a padded, outlined box holding a column with a header row
 * (premium icon, title, state chip), then either an action row or expiry rows, then a user ID row
 * and an optional extra key/value row. MembershipCard records which parameters changed in the
 * bitmask dirty and resolves omitted parameters from the defaults mask. It then registers a
 * restart lambda that re-enters through renderMembershipCard and MembershipCard$lambda$1 with the
 * resolved values. The static helpers isTrialing, assessCardRowText and cnDate decide which rows
 * appear and format the expiry dates.
 */
package com.dorrevo.app.feature.entitlement;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import a3.l_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import ba.a_2;

import d0.e_2;

import d2.c_2;

import j2.n0_2;

import java.util.List;

import l2.h_2;
import l2.i_2;
import l2.j_2;
import l2.k_2;

import androidx.compose.ui.Modifier;

import n9.d0_2;

import t1.s0;
import t1.s_2;

import w.l1_2;
import w.n1_2;
import w.t_2;
import w.u_2;

import w0.a6_2;
import w0.e6_2;
import w0.f0_2;
import w0.f6_2;
import w0.h0_2;
import w0.y0_2;

import w2.p0_2;

import z1.f_2;
import z1.g0_2;

public abstract class MembershipCardKt {
    /**
     * Each parameter from view through onUserIdClick owns a 3-bit slot in changed and dirty,
     * starting at bit 1: view uses 2/4, chipFlag 16/32, userId 128/256, and so on up to
     * onUserIdClick at 4194304/8388608. In defaults, bits 8, 16, 32, 64 and 128 mark modifier,
     * actionText, extraLabel, extraValue and onUserIdClick as omitted.
     */
    public static final void MembershipCard(EntitlementView view, boolean chipFlag, String userId, Modifier modifier,
            String actionText, String extraLabel, String extraValue, a_2 onUserIdClick, o_2 composer, int changed,
            int defaults) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1934988983);
        int dirty;
        // A slot is filled only when the caller left it empty in changed. For example, view gets 4
        // when composerImpl.h(view) returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(chipFlag) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(userId) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        // An omitted parameter fills its whole slot (3072 for modifier), so its value is never
        // checked here; the actual default value is substituted only inside the body branch below.
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int actionTextDefault = defaults & 16;
        if (actionTextDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.f(actionText) ? 16384 : 8192;
        }
        int extraLabelDefault = defaults & 32;
        String currentExtraLabel;
        if (extraLabelDefault != 0) {
            dirty |= 196608;
            currentExtraLabel = extraLabel;
        } else if ((changed & 196608) == 0) {
            currentExtraLabel = extraLabel;
            dirty |= composerImpl.f(extraLabel) ? 131072 : 65536;
        } else {
            currentExtraLabel = extraLabel;
        }
        int extraValueDefault = defaults & 64;
        String currentExtraValue;
        if (extraValueDefault != 0) {
            dirty |= 1572864;
            currentExtraValue = extraValue;
        } else {
            currentExtraValue = extraValue;
            if ((changed & 1572864) == 0) {
                dirty |= composerImpl.f(extraValue) ? 1048576 : 524288;
            }
        }
        int onUserIdClickDefault = defaults & 128;
        a_2 currentOnUserIdClick;
        if (onUserIdClickDefault != 0) {
            dirty |= 12582912;
            currentOnUserIdClick = onUserIdClick;
        } else {
            currentOnUserIdClick = onUserIdClick;
            if ((changed & 12582912) == 0) {
                dirty |= composerImpl.h(onUserIdClick) ? 8388608 : 4194304;
            }
        }
        String currentActionText;
        // If every slot holds its low value and bit 0 is clear, dirty is
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490 and the second argument is false. A
        // filled default slot such as 3072 also contains the low bit, so it counts as unchanged.
        // One slot at its high value, for example view at 4, gives 4793488 and makes the argument
        // true.
        if (composerImpl.N(dirty & 1, (dirty & 4793491) != 4793490)) {
            m1.o_2 companion = m1.o_2.a;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // Omitted parameters resolve to null here, except modifier, which becomes the
            // companion m1.o_2.a. Only in this branch do the current values differ from the raw
            // arguments.
            currentActionText = actionTextDefault != 0 ? null : actionText;
            if (extraLabelDefault != 0) {
                currentExtraLabel = null;
            }
            if (extraValueDefault != 0) {
                currentExtraValue = null;
            }
            if (onUserIdClickDefault != 0) {
                currentOnUserIdClick = null;
            }
            // The caller's modifier is extended in order: a shape and the card surface colour,
            // then a 1-unit outline, then padding of 16 on both axes. The outline shares
            // cornerRadius 18 with the shape and takes the colors-local j value at 0.13 alpha.
            Modifier fillModifier = d_2.d(currentModifier, 1.0F);
            float cornerRadius = 18;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(c_2.k(fillModifier, e_2.b(cornerRadius)),
                    MembershipScreenKt.membershipCardSurface(composerImpl, 0), null, 6);
            m3_2 colorsLocal = h0_2.a;
            Modifier borderModifier = m7.a_2.n(backgroundModifier, 1,
                    s_2.b(0.13F, ((f0_2) composerImpl.j(colorsLocal)).j), e_2.b(cornerRadius));
            float padding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(borderModifier, padding, padding);
            // Every layout node is emitted the same way. The policy, a key from
            // Long.hashCode(composerImpl.T), the locals and the modifier are gathered first. After
            // Z(), k(nodeFactory) runs when S is true and j0() otherwise. The four values are then
            // written through the j_2 setters, and the key write is skipped when S is false and
            // K() already matches.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(m1.c_2.a, false);
            int boxKey = Long.hashCode(composerImpl.T);
            a2_2 boxLocals = composerImpl.l();
            Modifier boxModifier = m1.a_2.c(composerImpl, paddedModifier);
            k_2.m.getClass();
            i_2 nodeFactory = j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            h_2 setMeasurePolicy = j_2.f;
            b_2.z(composerImpl, setMeasurePolicy, boxPolicy);
            h_2 setLocalMap = j_2.e;
            b_2.z(composerImpl, setLocalMap, boxLocals);
            h_2 setCompositeKey = j_2.g;
            if (composerImpl.S || !ca.s_2.a(composerImpl.K(), boxKey)) {
                a0.s_2.v(boxKey, composerImpl, boxKey, setCompositeKey);
            }
            h_2 setModifier = j_2.d;
            b_2.z(composerImpl, setModifier, boxModifier);
            // Same emission sequence, for the column that stacks all rows, with a spacing argument
            // of 11.
            u_2 columnPolicy = t_2.a(w.k_2.g(11), m1.c_2.v, composerImpl, 6);
            int columnKey = Long.hashCode(composerImpl.T);
            a2_2 columnLocals = composerImpl.l();
            Modifier columnModifier = m1.a_2.c(composerImpl, companion);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, setMeasurePolicy, columnPolicy);
            b_2.z(composerImpl, setLocalMap, columnLocals);
            if (composerImpl.S || !ca.s_2.a(composerImpl.K(), columnKey)) {
                a0.s_2.v(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            b_2.z(composerImpl, setModifier, columnModifier);
            m1.i_2 verticalCenter = m1.c_2.t;
            w.d_2 horizontalStart = w.k_2.a;
            // Same emission sequence, for the header row, with start arrangement and vertical
            // centring.
            n1_2 headerRowPolicy = l1_2.a(horizontalStart, verticalCenter, composerImpl, 48);
            int headerRowKey = Long.hashCode(composerImpl.T);
            a2_2 headerRowLocals = composerImpl.l();
            Modifier headerRowModifier = m1.a_2.c(composerImpl, companion);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, setMeasurePolicy, headerRowPolicy);
            b_2.z(composerImpl, setLocalMap, headerRowLocals);
            if (composerImpl.S || !ca.s_2.a(composerImpl.K(), headerRowKey)) {
                a0.s_2.v(headerRowKey, composerImpl, headerRowKey, setCompositeKey);
            }
            b_2.z(composerImpl, setModifier, headerRowModifier);
            // Lazily builds and caches the WorkspacePremium icon.
            f_2 icon = c_2.d;
            if (icon == null) {
                z1.e_2 iconBuilder = new z1.e_2("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int fillType = g0_2.a;
                s0 fill = new s0(s_2.b);
                cb.o_2 pathBuilder = new cb.o_2(2);
                pathBuilder.r(9.68F, 13.69F);
                pathBuilder.p(12.0F, 11.93F);
                pathBuilder.q(2.31F, 1.76F);
                pathBuilder.q(-0.88F, -2.85F);
                pathBuilder.p(15.75F, 9.0F);
                pathBuilder.o(-2.84F);
                pathBuilder.p(12.0F, 6.19F);
                pathBuilder.p(11.09F, 9.0F);
                pathBuilder.n(8.25F);
                pathBuilder.q(2.31F, 1.84F);
                pathBuilder.p(9.68F, 13.69F);
                pathBuilder.j();
                pathBuilder.r(20.0F, 10.0F);
                pathBuilder.l(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                pathBuilder.t(-8.0F, 3.58F, -8.0F, 8.0F);
                pathBuilder.l(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                pathBuilder.v(23.0F);
                pathBuilder.q(6.0F, -2.0F);
                pathBuilder.q(6.0F, 2.0F);
                pathBuilder.w(-7.72F);
                pathBuilder.k(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                pathBuilder.j();
                pathBuilder.r(12.0F, 4.0F);
                pathBuilder.l(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                pathBuilder.t(-2.69F, 6.0F, -6.0F, 6.0F);
                pathBuilder.t(-6.0F, -2.69F, -6.0F, -6.0F);
                pathBuilder.s(8.69F, 4.0F, 12.0F, 4.0F);
                pathBuilder.j();
                z1.e_2.a(iconBuilder, pathBuilder.a, fill, 1.0F, 2, 1.0F);
                icon = iconBuilder.b();
                c_2.d = icon;
            }
            long tint = ((f0_2) composerImpl.j(colorsLocal)).j;
            // The icon is drawn at size 20 and tinted with the same colors j value the outline
            // uses.
            y0_2.b(icon, null, d_2.j(companion, 20), tint, composerImpl, 432, 0);
            w.e_2.d(composerImpl, d_2.n(companion, 8));
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true lets the title take the width left over in the row,
            // which pushes the chip to the end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            m3_2 typographyLocal = f6_2.a;
            p0_2 titleStyle = ((e6_2) composerImpl.j(typographyLocal)).h;
            l_2 fontWeight = l_2.e;
            a6_2.b("SampleApp 会员", element, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 196614, 0, 65500);
            // dirty & 126 keeps bits 1 to 6, the view and chipFlag slots, which line up with
            // StateChip's first two parameters.
            MembershipScreenKt.StateChip(view, chipFlag, composerImpl, dirty & 126, 0);
            composerImpl.p(true);
            // The action row needs a non-null resolved actionText and a view that is not trialing;
            // otherwise the expiry rows are shown instead.
            if (currentActionText != null && !isTrialing(view)) {
                composerImpl.W(-1232839252);
                n1_2 actionRowPolicy = l1_2.a(horizontalStart, verticalCenter, composerImpl, 48);
                int actionRowKey = Long.hashCode(composerImpl.T);
                a2_2 actionRowLocals = composerImpl.l();
                Modifier actionRowModifier = m1.a_2.c(composerImpl, companion);
                composerImpl.Z();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                b_2.z(composerImpl, setMeasurePolicy, actionRowPolicy);
                b_2.z(composerImpl, setLocalMap, actionRowLocals);
                if (composerImpl.S || !ca.s_2.a(composerImpl.K(), actionRowKey)) {
                    a0.s_2.v(actionRowKey, composerImpl, actionRowKey, setCompositeKey);
                }
                b_2.z(composerImpl, setModifier, actionRowModifier);
                a6_2.b(currentActionText, null, MembershipScreenKt.membershipAccent(composerImpl, 0), 0L, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, ((e6_2) composerImpl.j(typographyLocal)).k,
                        composerImpl, dirty >> 12 & 14 | 196608, 0, 65498);
                w.e_2.d(composerImpl, d_2.n(companion, 4));
                // The trailing "›" uses the accent colour at 0.7 alpha.
                a6_2.b("›", null, s_2.b(0.7F, MembershipScreenKt.membershipAccent(composerImpl, 0)), 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131066);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1232343872);
                // A trialing view gets the trial label; a missing expiry is shown as "—".
                String expiryLabel = isTrialing(view) ? "试用期" : "会员有效期";
                String expiry = MembershipScreenKt.expiryOf(view);
                MembershipScreenKt.KeyValueRow(expiryLabel, expiry == null ? "—" : expiry, null, true, composerImpl,
                        3072, 4);
                // The assess-card row appears only when assessCardRowText returns non-null, and
                // each outcome uses its own W key.
                String assessCardText = assessCardRowText(view != null ? view.getMember() : null);
                if (assessCardText == null) {
                    composerImpl.W(-1231842665);
                } else {
                    composerImpl.W(-1231842664);
                    MembershipScreenKt.KeyValueRow("100次/天测评有效期", assessCardText, null, false, composerImpl, 0, 12);
                }
                composerImpl.p(false);
                composerImpl.p(false);
            }
            // After shifting by 15, the & 896 mask picks up onUserIdClick's slot (bits 22 to 24)
            // at bits 7 to 9, KeyValueRow's third-parameter slot. A null userId is shown as "—".
            int shiftedDirty = dirty >> 15;
            MembershipScreenKt.KeyValueRow("用户 ID", userId == null ? "—" : userId, currentOnUserIdClick, false,
                    composerImpl, shiftedDirty & 896 | 6, 8);
            // The extra row needs both label and value; the & 126 mask carries the extraLabel and
            // extraValue slots (bits 16 to 21) into KeyValueRow's first two slots.
            if (currentExtraLabel != null && currentExtraValue != null) {
                composerImpl.W(-1231606382);
                MembershipScreenKt.KeyValueRow(currentExtraLabel, currentExtraValue, null, false, composerImpl,
                        shiftedDirty & 126, 12);
            } else {
                composerImpl.W(-1237687435);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            // In this branch no default is substituted, so the restart lambda receives the raw
            // arguments, and the unchanged defaults mask resolves them on the next run.
            composerImpl.Q();
            currentActionText = actionText;
        }
        // The lambda captures the resolved values, the original changed and defaults, and
        // re-invokes the composable through renderMembershipCard.
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            String restartActionText = currentActionText;
            String restartExtraLabel = currentExtraLabel;
            String restartExtraValue = currentExtraValue;
            a_2 restartOnUserIdClick = currentOnUserIdClick;
            scope.d = (restartComposer, restartChanged) -> renderMembershipCard(view, chipFlag, userId,
                    restartModifier, restartActionText, restartExtraLabel, restartExtraValue, restartOnUserIdClick,
                    changed, defaults, (o_2) restartComposer, (Integer) restartChanged);
        }
    }

    private static final kotlin.Unit MembershipCard$lambda$1(EntitlementView view, boolean chipFlag, String userId,
            Modifier modifier, String actionText, String extraLabel, String extraValue, a_2 onUserIdClick, int changed,
            int defaults, o_2 composer, int restartChanged) {
        // Bit 0 is set in changed before it passes through b_2.C; the same defaults mask is passed
        // on.
        MembershipCard(view, chipFlag, userId, modifier, actionText, extraLabel, extraValue, onUserIdClick, composer,
                b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    public static kotlin.Unit renderMembershipCard(EntitlementView view, boolean chipFlag, String userId, Modifier modifier,
            String actionText, String extraLabel, String extraValue, a_2 onUserIdClick, int changed, int defaults,
            o_2 composer, int restartChanged) {
        return MembershipCard$lambda$1(view, chipFlag, userId, modifier, actionText, extraLabel, extraValue,
                onUserIdClick, changed, defaults, composer, restartChanged);
    }

    /**
     * Returns null for a missing or inactive member and for a null or empty assessCardUntil.
     * Otherwise it returns the cnDate form of the date followed by " 到期".
     */
    public static final String assessCardRowText(MemberView memberView) {
        if (memberView == null || !memberView.getAssessCardActive()) {
            return null;
        }
        String assessCardUntil = memberView.getAssessCardUntil();
        if (assessCardUntil == null || assessCardUntil.length() <= 0) {
            assessCardUntil = null;
        }
        return assessCardUntil == null ? null : cnDate(assessCardUntil).concat(" 到期");
    }

    /**
     * datePart is x0 of iso with 10. When r0 on '-' yields three pieces A, B and C, the result is
     * A年B月C日; any other piece count returns datePart unchanged.
     */
    public static final String cnDate(String iso) {
        ca.s_2.e(iso, "iso");
        String datePart = ka.o_2.x0(iso, 10);
        List parts = ka.o_2.r0(datePart, new char[]{'-'});
        return parts.size() == 3 ? parts.get(0) + "年" + parts.get(1) + "月" + parts.get(2) + "日" : datePart;
    }

    /**
     * True only for a non-null view whose status matches "trialing".
     */
    public static final boolean isTrialing(EntitlementView entitlementView) {
        return entitlementView != null && ca.s_2.a(entitlementView.getStatus(), "trialing");
    }
}
