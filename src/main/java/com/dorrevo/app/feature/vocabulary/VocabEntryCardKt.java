/*
 * Draws the vocabulary book entry card with Compose: an icon badge, the title, then either the
 * saved-word count or a hint, and a trailing arrow. VocabEntryCard resolves defaults and skip
 * flags, builds the row content as a composable lambda and wraps it in a card. The card's modifier
 * carries onClick when one is given. The trailing text depends on enabled, isGuest and savedCount,
 * and a disabled card is partly dimmed to 0.4 alpha. The restart scope keeps the arguments so the
 * card can be recomposed on its own, and the public static methods at the end forward to the
 * private bodies.
 */
package com.dorrevo.app.feature.vocabulary;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import a3.l_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import ba.e_2;

import ca.s_2;

import app.vocab.ui.VocabCardInvoker;

import com.dorrevo.app.ui.TmComponentsKt;

import i1.j_2;

import l2.h_2;

import androidx.compose.ui.Modifier;

import n9.d0_2;

import app.bindings.ScreenSectionLambda;

import t2.i_2;

import w.k_2;
import w.l1_2;
import w.n1_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;
import w0.m3_2;

/** Entry card for the vocabulary book ("生词本"), showing how many words are saved. */
public abstract class VocabEntryCardKt {
    /**
     * Defaults bits 4, 8 and 16 mark modifier, enabled and isGuest as omitted; these resolve to
     * m1.o_2.a, true and false. The body runs only when N allows it; otherwise Q skips it.
     */
    public static final void VocabEntryCard(Integer savedCount, ba.a_2 onClick, Modifier modifier, boolean enabled,
            boolean isGuest, o_2 composer, int changed, int defaults) {
        v_2 restartGroup = (v_2) composer;
        restartGroup.X(392754891);
        int dirty;
        // dirty gives each parameter a slot: savedCount 2 or 4, onClick 16 or 32, modifier 128 or
        // 256, enabled 1024 or 2048, isGuest 8192 or 16384. The higher value is used when the
        // composer reports a new value, and a slot already set in changed is copied as is.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.f(savedCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted parameter is given the settled value 384, so it never triggers
            // recomposition by itself.
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartGroup.f(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartGroup.g(enabled) ? 2048 : 1024;
        }
        int isGuestDefault = defaults & 16;
        if (isGuestDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartGroup.g(isGuest) ? 16384 : 8192;
        }
        // 9363 keeps the force bit plus each slot's low bit. If every slot is unchanged and
        // nothing is forced, the masked value is 2+16+128+1024+8192 = 9362 and the body can be
        // skipped.
        if (restartGroup.N(dirty & 1, (dirty & 9363) != 9362)) {
            if (modifierDefault != 0) {
                modifier2 = m1.o_2.a;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (isGuestDefault != 0) {
                isGuest = false;
            }
            f0_2 colors = (f0_2) restartGroup.j(h0_2.a);
            // The badge, title and arrow receive this alpha, so a disabled card draws them at 0.4;
            // the count and hint texts use their colors unchanged.
            float contentAlpha = enabled ? 1.0f : 0.4f;
            boolean enabled2 = enabled;
            boolean isGuest2 = isGuest;
            // Copying into effectively final locals lets the lambda capture the resolved enabled
            // and isGuest values.
            i1.d_2 content = j_2.d(-1493653401,
                    (e_2) (cardComposer, cardChanged) -> renderCardContent(contentAlpha, colors, enabled2, isGuest2,
                            savedCount, (o_2) cardComposer, (Integer) cardChanged),
                    restartGroup);
            // Each branch has its own group key, which keeps their slots apart when onClick
            // switches between null and non-null. Only the clickable branch passes onClick and the
            // 14 shape into the modifier chain.
            if (onClick != null) {
                restartGroup.W(1071654487);
                d0.d_2 shape = d0.e_2.b(14);
                m3_2.c(androidx.compose.foundation.a_2.d(d2.c_2.k(androidx.compose.foundation.layout.d_2.d(modifier2, 1.0f),
                        shape), false, null, (androidx.compose.ui.semantics.Role) new i_2(0).real, onClick, 11), shape, null, null,
                        j_2.d(1020864536, new VocabCardInvoker(content, 0), restartGroup), restartGroup, 196608, 28);
                restartGroup.p(false);
            } else {
                restartGroup.W(1071878524);
                m3_2.c(androidx.compose.foundation.layout.d_2.d(modifier2, 1.0f), d0.e_2.b(14), null, null,
                        j_2.d(352483297, new VocabCardInvoker(content, 1), restartGroup), restartGroup, 196608, 28);
                restartGroup.p(false);
            }
        } else {
            restartGroup.Q();
        }
        // The restart scope receives the arguments together with the resolved modifier2, so a
        // later restart replays this call.
        h2_2 scope = restartGroup.r();
        if (scope != null) {
            scope.d = new ScreenSectionLambda(savedCount, onClick, modifier2, enabled, isGuest, changed, defaults);
        }
    }

    /**
     * Lays out one row with three cases for the trailing text: disabled or guest shows the login
     * hint; a positive count shows the number and then 词 (e.g. 12 gives "12" then "词"); a null or
     * 0 count shows the tap-to-add hint.
     */
    private static final kotlin.Unit vocabEntryCardContent(float contentAlpha, f0_2 colors, boolean enabled,
            boolean isGuest, Integer savedCount, o_2 composer, int changed) {
        // Runs unless the caller marked the call as unchanged (low bits equal to 2) without
        // forcing it.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        v_2 restartGroup = (v_2) composer;
        if (restartGroup.N(force, shouldRun)) {
            m1.o_2 modifier = m1.o_2.a;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f);
            float gap = 14;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 16, gap);
            m1.i_2 verticalAlignment = m1.c_2.t;
            n1_2 rowMeasurePolicy = l1_2.a(k_2.a, verticalAlignment, restartGroup, 48);
            int compositeKeyHash = Long.hashCode(restartGroup.T);
            a2_2 currentCompositionLocalScope = restartGroup.l();
            Modifier materialize = m1.a_2.c(restartGroup, padded);
            l2.i_2 nodeConstructor = l2.j_2.b;
            // Starts the row node, creating it when the composer is inserting (S) and reusing the
            // existing one otherwise. Measure policy, locals, key hash and modifier are then set
            // on it.
            restartGroup.Z();
            if (restartGroup.S) {
                restartGroup.k(nodeConstructor);
            } else {
                restartGroup.j0();
            }
            b_2.z(restartGroup, l2.j_2.f, rowMeasurePolicy);
            b_2.z(restartGroup, l2.j_2.e, currentCompositionLocalScope);
            h_2 keyHashSetter = l2.j_2.g;
            // The key hash is rewritten only on insertion or when the stored hash differs, which
            // avoids redundant updates.
            if (restartGroup.S || !s_2.a(restartGroup.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, restartGroup, compositeKeyHash, keyHashSetter);
            }
            b_2.z(restartGroup, l2.j_2.d, materialize);
            TmComponentsKt.TmIconBadge("📖", android.support.v4.media.session.b_2.j(modifier, contentAlpha),
                    restartGroup, 6, 0);
            w.e_2.d(restartGroup, androidx.compose.foundation.layout.d_2.n(modifier, gap));
            long titleSize = ka.a_2.u(18);
            l_2 titleWeight = l_2.f;
            a6_2.b("生词本", null, t1.s_2.b(contentAlpha, colors.q), titleSize, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, restartGroup, 199686, 0, 131026);
            w.e_2.d(restartGroup, androidx.compose.foundation.layout.d_2.n(modifier, 10));
            // The count is shown only on an enabled card for a signed-in user.
            if (enabled && !isGuest) {
                if (savedCount != null && savedCount.intValue() > 0) {
                    restartGroup.W(19065173);
                    String count = String.valueOf(savedCount.intValue());
                    long countSize = ka.a_2.u(19);
                    a6_2.b(count, null, colors.j, countSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, restartGroup, 199680, 0, 131026);
                    long unitSize = ka.a_2.u(13);
                    l_2 unitWeight = l_2.e;
                    a6_2.b("词", null, colors.j, unitSize, unitWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            restartGroup, 199686, 0, 131026);
                    restartGroup.p(false);
                } else {
                    restartGroup.W(19316955);
                    long hintSize = ka.a_2.t(12.5);
                    a6_2.b("点单词即可加入", null, colors.s, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, restartGroup, 3078, 0, 131058);
                    restartGroup.p(false);
                }
            } else {
                restartGroup.W(18947869);
                long hintSize = ka.a_2.t(12.5);
                a6_2.b("登录后可用", null, colors.s, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        restartGroup, 3078, 0, 131058);
                restartGroup.p(false);
            }
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 filler takes up the remaining width, so the arrow sits at the right end.
            w.e_2.d(restartGroup, new LayoutWeightElement(1.0f, true));
            long arrowSize = ka.a_2.u(16);
            a6_2.b("›", null, t1.s_2.b(contentAlpha, colors.s), arrowSize, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, restartGroup, 3078, 0, 131058);
            // Closes the node group begun by Z.
            restartGroup.p(true);
        } else {
            restartGroup.Q();
        }
        return d0_2.a;
    }

    public static final kotlin.Unit VocabEntryCard$lambda$1(e_2 content, w.v_2 $this$Card, o_2 composer, int changed) {
        s_2.e($this$Card, "$this$Card");
        // Skips when the masked bits equal 16 and nothing is forced; otherwise it invokes content
        // with changed 6.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        v_2 restartGroup = (v_2) composer;
        if (restartGroup.N(force, shouldRun)) {
            content.invoke(restartGroup, 6);
        } else {
            restartGroup.Q();
        }
        return d0_2.a;
    }

    /**
     * Same body as VocabEntryCard$lambda$1, kept as a separate entry point.
     */
    public static final kotlin.Unit VocabEntryCard$lambda$2(e_2 content, w.v_2 $this$Card, o_2 composer, int changed) {
        s_2.e($this$Card, "$this$Card");
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        v_2 restartGroup = (v_2) composer;
        if (restartGroup.N(force, shouldRun)) {
            content.invoke(restartGroup, 6);
        } else {
            restartGroup.Q();
        }
        return d0_2.a;
    }

    /**
     * b_2.C(changed | 1) sets the force bit so the replayed call doesn't skip itself; the flags
     * the composer passes in are not used.
     */
    private static final kotlin.Unit VocabEntryCard$lambda$3(Integer savedCount, ba.a_2 onClick, Modifier modifier,
            boolean enabled, boolean isGuest, int changed, int defaults, o_2 composer, int ignoredChanged) {
        VocabEntryCard(savedCount, onClick, modifier, enabled, isGuest, composer, b_2.C(changed | 1), defaults);
        return d0_2.a;
    }

    /**
     * Public forwarders to the private bodies, so code outside this class can invoke them.
     */
    public static kotlin.Unit clickableCardBody(i1.d_2 content, w.v_2 scope, o_2 composer, int changed) {
        return VocabEntryCard$lambda$1(content, scope, composer, changed);
    }

    public static kotlin.Unit renderCardContent(float contentAlpha, f0_2 colors, boolean enabled, boolean isGuest,
            Integer savedCount, o_2 composer, int changed) {
        return vocabEntryCardContent(contentAlpha, colors, enabled, isGuest, savedCount, composer, changed);
    }

    public static kotlin.Unit restartVocabEntryCard(Integer savedCount, ba.a_2 onClick, Modifier modifier, boolean enabled,
            boolean isGuest, int changed, int defaults, o_2 composer, int ignoredChanged) {
        return VocabEntryCard$lambda$3(savedCount, onClick, modifier, enabled, isGuest, changed, defaults, composer,
                ignoredChanged);
    }

    public static kotlin.Unit plainCardBody(i1.d_2 content, w.v_2 scope, o_2 composer, int changed) {
        return VocabEntryCard$lambda$2(content, scope, composer, changed);
    }
}
