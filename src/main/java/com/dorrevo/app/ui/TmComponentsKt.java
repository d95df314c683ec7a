/*
 * Builds small Compose screen pieces that share one calling pattern. Each public composable packs
 * per-parameter change bits from $changed and $default into $dirty. It then asks the composer
 * through N whether to run its body, or calls Q on the skip path. Finally it stores a lambda
 * holding its arguments in the current scope's d field. The private *Internal methods re-invoke a
 * composable with bit 0 of $changed set, and the public restart* methods expose them outside the
 * class. TmFooter keeps a remembered tap counter that footerItemClick advances, and static getters
 * supply the fixed footer text.
 */
package com.dorrevo.app.ui;

import app.dispatch.s_2;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.j1_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.r1_2;
import app.runtime.internal.v_2;

import a3.l_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import ba.f_2;

import callbacks.ClickCounterLambda;

import d0.e_2;

import i1.j_2;

import j2.n0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l2.h_2;
import l2.i_2;

import lambdas.CallbackRestartLambda;
import app.compose.adapters.TmSlotLambda;
import lambdas.FlagsRestartLambda;
import app.compose.adapters.TmComponentLambda;
import app.compose.adapters.TmComponentsLambda;
import lambdas.TextLambda;
import lambdas.TextModifierRestartLambda;
import lambdas.TitleActionRestartLambda;

import m1.c_2;
import androidx.compose.ui.Modifier;

import n9.d0_2;

import o9.m_2;

import t1.m0_2;

import w.k_2;
import w.l1_2;
import w.n1_2;
import w.o1_2;
import w.t_2;
import w.u_2;
import w.w_2;

import w0.a6_2;
import w0.e6_2;
import w0.f6_2;
import w0.h0_2;
import w0.k3_2;
import w0.m3_2;

import w2.p0_2;

public abstract class TmComponentsKt {

    /**
     * Raw float 48; TmSubPageHeader passes the same number literally for its trailing gap.
     */
    private static final float TOUCH_MIN = 48;

    public static final float getTOUCH_MIN() {
        return TOUCH_MIN;
    }

    /**
     * Fixed string that is also the first entry of getTmProfileFooterLines, so it becomes the
     * clickable line in TmFooter unless the filter drops it.
     */
    public static final String getTM_COPYRIGHT_LINE() {
        return "TingUp 1.0.0 (16)";
    }

    /**
     * Takes two fixed strings and keeps, in order, those for which ka.o_2.j0 returns false. The
     * survivors are joined by m_2.B0 with the separator literal, so a single survivor comes back
     * with no separator.
     */
    public static final String getTmLoginFooterLine() {
        Iterable lines = ea.a_2.M(new String[]{"\u95fdICP\u59070000000000\u53f7-1",
                "\u00a9 2026 Example Co."});
        ArrayList<String> list = new ArrayList<>();
        for (Object line : lines) {
            if (!ka.o_2.j0((String) line)) {
                list.add((String) line);
            }
        }
        return m_2.B0(list, " \u00b7 ", null, null, null, 62);
    }

    /**
     * Returns the version line followed by two fixed lines, minus any that ka.o_2.j0 rejects.
     * TmFooter renders this list in order and makes index 0 clickable, so reordering it moves the
     * tap target.
     */
    public static final List<String> getTmProfileFooterLines() {
        Iterable lines = ea.a_2.M(new String[]{getTM_COPYRIGHT_LINE(),
                "\u00a9 2026 Example Co.",
                "\u95fdICP\u59070000000000\u53f7-1"});
        ArrayList<String> list = new ArrayList<>();
        for (Object line : lines) {
            if (!ka.o_2.j0((String) line)) {
                list.add((String) line);
            }
        }
        return list;
    }

    public static final void TmBack(ba.a_2 onBack, String label, o_2 composer, int $changed, int $default) {
        s_2.e(onBack, "onBack");
        v_2 $composer = (v_2) composer;
        $composer.X(-1168854791);
        int $dirty;
        // $changed holds bit 0 plus per-parameter slots. When onBack's slot (mask 6) is zero, the
        // composer is asked through h, which gives 4 if it reports a change and 2 if not.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(onBack) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int labelDefault = $default & 2;
        // A defaulted label fills its slot with 0x30. Under the 0x13 mask that reads as 16, the
        // same as an unchanged label.
        if (labelDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(label) ? 32 : 16;
        }
        // 18 is 2 + 16, so N's second argument is false only when onBack reads 2, label reads 16
        // and bit 0 is clear. For example, $dirty 0x12 gives 18, while a restart with bit 0 set
        // gives 19.
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            if (labelDefault != 0) {
                // label is overwritten before the TmSlotLambda below is built, but $default still
                // carries bit 2, so a later call reapplies the same default.
                label = "‹ 返回";
            }
            // The label reaches m3_2.h wrapped in a TextLambda through j_2.d under a fixed key.
            // Only onBack's slot ($dirty & 0xe) is forwarded, ORed with 0x30000000.
            m3_2.h(onBack, null, false, null, null, null, j_2.d(-268432586, new TextLambda(label, 0), $composer),
                    $composer, $dirty & 0xe | 0x30000000, 510);
        } else {
            $composer.Q();
        }
        // The lambda is stored whether the body ran or was skipped, and it keeps the caller's
        // original $changed and $default. A null scope stores nothing.
        h2_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new TmSlotLambda(onBack, label, $changed, $default);
        }
    }

    private static final kotlin.Unit backLabelContent(String label, o1_2 $this$TextButton, o_2 composer, int $changed) {
        s_2.e($this$TextButton, "$this$TextButton");
        // The body is skipped only when the 0x10 slot reads 16 and bit 0 is clear; only the label
        // is set on a6_2.b, and the mask 131070 covers the other arguments.
        boolean shouldCompose = ($changed & 0x11) != 16;
        int skipFlag = $changed & 1;
        v_2 $composer = (v_2) composer;
        if ($composer.N(skipFlag, shouldCompose)) {
            a6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
        } else {
            $composer.Q();
        }
        return d0_2.a;
    }

    private static final kotlin.Unit backInternal(ba.a_2 onBack, String label, int $changed, int $default, o_2 composer,
            int unused) {
        // Sets bit 0 of the stored $changed through b_2.C and keeps the stored $default; the
        // trailing int is not used.
        TmBack(onBack, label, composer, b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    public static final void TmError(String message, ba.a_2 onRetry, o_2 composer, int $changed, int $default) {
        s_2.e(message, "message");
        v_2 $composer = (v_2) composer;
        $composer.X(695795454);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(message) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // onRetry is optional through bit 2 of $default and becomes null inside the body; the slot
        // bits follow the same 6/0x30 scheme as TmBack.
        int retryDefault = $default & 2;
        ba.a_2 retry;
        if (retryDefault != 0) {
            $dirty |= 0x30;
            retry = onRetry;
        } else if (($changed & 0x30) == 0) {
            retry = onRetry;
            $dirty |= $composer.h(onRetry) ? 32 : 16;
        } else {
            retry = onRetry;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            if (retryDefault != 0) {
                retry = null;
            }
            // The column node is prepared from a full-width modifier, a measure policy made from
            // k_2.g(4) and c_2.v, and the composer's local map, all read before the node is opened
            // with Z.
            Modifier columnModifier = d_2.d(m1.o_2.a, 1.0F);
            u_2 measurePolicy = t_2.a(k_2.g(4), c_2.v, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            a2_2 localMap = $composer.l();
            Modifier materialized = m1.a_2.c($composer, columnModifier);
            l2.k_2.m.getClass();
            i_2 factory = l2.j_2.b;
            $composer.Z();
            // When S is set the node is created through factory; otherwise j0 is called instead.
            // The setters that follow apply the measure policy, the locals, the key hash and the
            // modifier to it.
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            b_2.z($composer, l2.j_2.f, measurePolicy);
            b_2.z($composer, l2.j_2.e, localMap);
            h_2 setKeyHash = l2.j_2.g;
            // The key hash is written only when S is set or the value stored in the slot differs
            // from keyHash.
            if ($composer.S || !ca.s_2.a($composer.K(), keyHash)) {
                s_2.v(keyHash, $composer, keyHash, setKeyHash);
            }
            b_2.z($composer, l2.j_2.d, materialized);
            // The message colour comes from field w of the h0_2.a local, and only message's slot
            // ($dirty & 0xe) is forwarded.
            a6_2.b(message, null, ((w0.f0_2) $composer.j(h0_2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, $dirty & 0xe, 0, 131066);
            // The two branches open keys that differ by one. The null branch opens and closes its
            // key with nothing inside, so the null and non-null cases keep separate keys.
            if (retry == null) {
                $composer.W(-2103157974);
                $composer.p(false);
            } else {
                $composer.W(-2103157973);
                // 805306368 is 0x30000000, the same constant TmBack ORs in for m3_2.h. The retry
                // control's content comes from a shared singleton lambda.
                m3_2.h(retry, null, false, null, null, null,
                        ComposableSingletons$TmComponentsKt.INSTANCE.getLambda$1766966552$app_storeRelease(), $composer,
                        805306368, 510);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.Q();
        }
        h2_2 scope = $composer.r();
        if (scope != null) {
            // retry may already be null from the default here, and $default still has bit 2, so a
            // restart reaches the same null.
            scope.d = new TmSlotLambda(message, retry, $changed, $default);
        }
    }

    private static final kotlin.Unit errorInternal(String message, ba.a_2 onRetry, int $changed, int $default, o_2 composer,
            int unused) {
        TmError(message, onRetry, composer, b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    private static final int footerCountGet(j1_2 tapCount) {
        // TmFooter supplies an r1_2 created with 0; these helpers read and write it through g and
        // h.
        return ((r1_2) tapCount).g();
    }

    private static final void footerCountSet(j1_2 tapCount, int value) {
        ((r1_2) tapCount).h(value);
    }

    // Seven taps on the first footer line reset the counter and run the hidden action.
    private static final kotlin.Unit footerItemClick(ba.a_2 onSecretClick, j1_2 tapCount) {
        // Taps one to six only raise the count. The seventh makes it 7, which resets it to 0
        // before onSecretClick runs, so the next sequence starts at zero even if the callback
        // throws.
        footerCountSet(tapCount, footerCountGet(tapCount) + 1);
        if (footerCountGet(tapCount) >= 7) {
            footerCountSet(tapCount, 0);
            onSecretClick.invoke();
        }
        return d0_2.a;
    }

    public static final void TmFooter(ba.a_2 onSecretClick, o_2 composer, int $changed, int $default) {
        v_2 $composer = (v_2) composer;
        $composer.X(-194483700);
        // With a single parameter the skip mask is 3 and the unchanged code is 2; a defaulted
        // callback fills its slot with 6.
        int callbackDefault = $default & 1;
        int $dirty;
        ba.a_2 secretClick;
        if (callbackDefault != 0) {
            $dirty = $changed | 6;
            secretClick = onSecretClick;
        } else if (($changed & 6) == 0) {
            secretClick = onSecretClick;
            $dirty = $changed | ($composer.h(onSecretClick) ? 4 : 2);
        } else {
            secretClick = onSecretClick;
            $dirty = $changed;
        }
        if ($composer.N($dirty & 1, ($dirty & 3) != 2)) {
            if (callbackDefault != 0) {
                secretClick = null;
            }
            m1.o_2 companion = m1.o_2.a;
            // Full-width column built from k_2.g(3) and c_2.w with flags 54; the node setup
            // follows the same order as TmError.
            Modifier footerBase = d_2.d(companion, 1.0F);
            m1.h_2 horizontalAlignment = c_2.w;
            u_2 measurePolicy = t_2.a(k_2.g(3), horizontalAlignment, $composer, 54);
            int keyHash = Long.hashCode($composer.T);
            a2_2 localMap = $composer.l();
            Modifier materialized = m1.a_2.c($composer, footerBase);
            l2.k_2.m.getClass();
            i_2 factory = l2.j_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            b_2.z($composer, l2.j_2.f, measurePolicy);
            b_2.z($composer, l2.j_2.e, localMap);
            h_2 setKeyHash = l2.j_2.g;
            if ($composer.S || !ca.s_2.a($composer.K(), keyHash)) {
                s_2.v(keyHash, $composer, keyHash, setKeyHash);
            }
            b_2.z($composer, l2.j_2.d, materialized);
            // Footer lines use field s of the h0_2.a local, the same colour TmSubtle uses.
            long lineColor = ((w0.f0_2) $composer.j(h0_2.a)).s;
            // The counter is remembered: the slot is read with K, and when it holds the n_2.a
            // marker a new r1_2(0) is stored with g0. Later passes read the same object, so taps
            // accumulate across recompositions.
            Object remembered = $composer.K();
            d1_2 empty = n_2.a;
            if (remembered == empty) {
                remembered = new r1_2(0);
                $composer.g0(remembered);
            }
            j1_2 tapCount = (j1_2) remembered;
            $composer.W(1303489571);
            Iterator<String> iterator = getTmProfileFooterLines().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after the int wraps; then ea.a_2.d0() is called and
                // throw null follows.
                if (index < 0) {
                    ea.a_2.d0();
                    throw null;
                }
                String line = (String) item;
                long fontSize = ka.a_2.u(11);
                long lineHeight = ka.a_2.u(14);
                l_2 fontWeight = l_2.f;
                Modifier lineModifier;
                // Only index 0 gets a click modifier, and only when secretClick is non-null; every
                // other line keeps the bare companion modifier.
                if (index == 0 && secretClick != null) {
                    $composer.W(-950344002);
                    Object interactionValue = $composer.K();
                    if (interactionValue == empty) {
                        interactionValue = n3.a_2.h($composer);
                    }
                    u.j_2 interactionSource = (u.j_2) interactionValue;
                    // A result of 4 means h reported onSecretClick as changed. Then a new
                    // ClickCounterLambda over the current callback and the shared counter is built
                    // and stored; otherwise the stored one is reused.
                    int callbackChanged = ($dirty & 0xe) == 4 ? 1 : 0;
                    Object onClick = $composer.K();
                    if (callbackChanged != 0 || onClick == empty) {
                        onClick = new ClickCounterLambda(3, secretClick, tapCount);
                        $composer.g0(onClick);
                    }
                    // The click modifier combines the remembered interaction source with the
                    // counting lambda; 28 is passed as the final int argument.
                    lineModifier = androidx.compose.foundation.a_2.c(companion, interactionSource, null, false, null, null,
                            (ba.a_2) onClick, 28);
                    $composer.p(false);
                } else {
                    $composer.W(-950345032);
                    $composer.p(false);
                    lineModifier = companion;
                }
                // Each line gets font size ka.a_2.u(11), line height ka.a_2.u(14), weight l_2.f
                // and h3.k_2(3).
                a6_2.b(line, lineModifier, lineColor, fontSize, fontWeight, null, 0L, null, new h3.k_2(3), lineHeight, 0,
                        false, 0, 0, null, $composer, 199680, 6, 129488);
                index = nextIndex;
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        h2_2 scope = $composer.r();
        if (scope != null) {
            // secretClick may be null from the default; $default still carries bit 1, so a restart
            // reaches the same null.
            scope.d = new CallbackRestartLambda(secretClick, $changed, $default);
        }
    }

    private static final kotlin.Unit footerInternal(ba.a_2 onSecretClick, int $changed, int $default, o_2 composer,
            int unused) {
        TmFooter(onSecretClick, composer, b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    public static final void TmIconBadge(String emoji, Modifier modifier, o_2 composer, int $changed, int $default) {
        s_2.e(emoji, "emoji");
        v_2 $composer = (v_2) composer;
        $composer.X(-698797753);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(emoji) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // modifier is optional through bit 2 of $default and falls back to m1.o_2.a inside the
        // body.
        int modifierDefault = $default & 2;
        Modifier badgeModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            badgeModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            badgeModifier = modifier;
            $dirty |= $composer.f(modifier) ? 32 : 16;
        } else {
            badgeModifier = modifier;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                badgeModifier = m1.o_2.a;
            }
            // The box modifier chains the caller's modifier with 46 through d_2.j, 13 through
            // e_2.b, and a colour from t1.s_2.b using factor 0.14 and field j of the h0_2.a local.
            Modifier boxModifier = androidx.compose.foundation.a_2.b(d2.c_2.k(d_2.j(badgeModifier, 46), e_2.b(13)),
                    t1.s_2.b(0.14F, ((w0.f0_2) $composer.j(h0_2.a)).j), m0_2.a);
            // Single-child measure policy from w.o_2.d with c_2.e and false; the node setup
            // follows the same order as TmError.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(c_2.e, false);
            int keyHash = Long.hashCode($composer.T);
            a2_2 localMap = $composer.l();
            Modifier materialized = m1.a_2.c($composer, boxModifier);
            l2.k_2.m.getClass();
            i_2 factory = l2.j_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            b_2.z($composer, l2.j_2.f, measurePolicy);
            b_2.z($composer, l2.j_2.e, localMap);
            h_2 setKeyHash = l2.j_2.g;
            if ($composer.S || !ca.s_2.a($composer.K(), keyHash)) {
                s_2.v(keyHash, $composer, keyHash, setKeyHash);
            }
            b_2.z($composer, l2.j_2.d, materialized);
            // The emoji gets ka.a_2.u(22) as its fourth argument, and only the emoji slot plus
            // 0xc00 is passed in the flags.
            a6_2.b(emoji, null, 0L, ka.a_2.u(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty & 0xe | 0xc00, 0, 131062);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        h2_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new TextModifierRestartLambda(emoji, badgeModifier, $changed, $default, 0);
        }
    }

    private static final kotlin.Unit iconBadgeInternal(String emoji, Modifier modifier, int $changed, int $default, o_2 composer,
            int unused) {
        TmIconBadge(emoji, modifier, composer, b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    public static final void TmLoading(o_2 composer, int $changed) {
        v_2 $composer = (v_2) composer;
        $composer.X(-740974259);
        // With no parameters, only $changed decides: a call with $changed 0 passes (0, false) to
        // N.
        if ($composer.N($changed & 1, $changed != 0)) {
            k3_2.a(null, 0L, 0.0F, 0L, 0, $composer, 0, 31);
        } else {
            $composer.Q();
        }
        h2_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new FlagsRestartLambda($changed, 0);
        }
    }

    private static final kotlin.Unit loadingInternal(int $changed, o_2 composer, int unused) {
        TmLoading(composer, b_2.C($changed | 1));
        return d0_2.a;
    }

    public static final void TmScreen(Modifier modifier, boolean withInsets, int spacing, int horizontalPadding,
            boolean fullBleed, f_2 content, o_2 composer, int $changed, int $default) {
        // Defaults are withInsets true, spacing 12, horizontalPadding 16 and fullBleed false;
        // content is required.
        m1.h_2 horizontalAlignment = c_2.v;
        s_2.e(content, "content");
        v_2 $composer = (v_2) composer;
        $composer.X(-433667740);
        // $default bits 1, 2, 4, 8 and 0x10 map to modifier, withInsets, spacing,
        // horizontalPadding and fullBleed. content has no default, so only $changed decides its
        // slot at 0x30000.
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int insetsDefault = $default & 2;
        if (insetsDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(withInsets) ? 32 : 16;
        }
        int spacingDefault = $default & 4;
        if (spacingDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(spacing) ? 256 : 128;
        }
        int paddingDefault = $default & 8;
        if (paddingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.d(horizontalPadding) ? 2048 : 1024;
        }
        int fullBleedDefault = $default & 0x10;
        if (fullBleedDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(fullBleed) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.h(content) ? 131072 : 65536;
        }
        h2_2 scope;
        TmComponentsLambda restart;
        Modifier screenBase;
        // 74898 is 0x12492 = 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged code in all six
        // slots. The body is skipped only when every parameter reads unchanged and bit 0 is clear.
        if ($composer.N($dirty & 1, ($dirty & 0x12493) != 74898)) {
            screenBase = m1.o_2.a;
            // contentModifier starts as the bare companion and is used only by the full-bleed
            // branch, where it becomes the weight element when withInsets is false.
            Modifier contentModifier = screenBase;
            if (modifierDefault == 0) {
                screenBase = modifier;
            }
            if (insetsDefault != 0) {
                withInsets = true;
            }
            if (spacingDefault != 0) {
                spacing = 12;
            }
            if (paddingDefault != 0) {
                horizontalPadding = 16;
            }
            if (fullBleedDefault != 0) {
                fullBleed = false;
            }
            // The caller's modifier is extended with d_2.c and wrapped by w.e_2.l; with insets it
            // is combined through ka.a_2.I with ka.a_2.B, and each choice opens a different key.
            Modifier screenModifier = w.e_2.l(screenBase.then(d_2.c));
            if (withInsets) {
                $composer.W(-142854743);
                screenModifier = ka.a_2.I(screenModifier, ka.a_2.B($composer));
            } else {
                $composer.W(-142853400);
            }
            $composer.p(false);
            if (!fullBleed) {
                $composer.W(-133455800);
                // The padded branch applies horizontalPadding and a fixed 16 to the outer column,
                // whose spacing comes from spacing.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(screenModifier, horizontalPadding, 16);
                u_2 measurePolicy = t_2.a(k_2.g(spacing), horizontalAlignment, $composer, 0);
                int keyHash = Long.hashCode($composer.T);
                a2_2 localMap = $composer.l();
                Modifier materialized = m1.a_2.c($composer, paddedModifier);
                l2.k_2.m.getClass();
                i_2 factory = l2.j_2.b;
                $composer.Z();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.j0();
                }
                b_2.z($composer, l2.j_2.f, measurePolicy);
                b_2.z($composer, l2.j_2.e, localMap);
                h_2 setKeyHash = l2.j_2.g;
                if ($composer.S || !ca.s_2.a($composer.K(), keyHash)) {
                    s_2.v(keyHash, $composer, keyHash, setKeyHash);
                }
                b_2.z($composer, l2.j_2.d, materialized);
                // content's slot at 0x30000 is shifted down 12 bits and masked with 0x70, then
                // ORed with 6. An unchanged content (65536) gives 0x10 | 6 = 22.
                Integer contentFlags = $dirty >> 12 & 0x70 | 6;
                // content is invoked directly with w_2.a as its receiver inside the padded column.
                content.invoke(w_2.a, $composer, contentFlags);
                $composer.p(true);
                $composer.p(false);
                // This branch stores a TmComponentsLambda with final argument 0 and returns early,
                // skipping the shared tail that uses 1.
                scope = $composer.r();
                if (scope != null) {
                    restart = new TmComponentsLambda(screenBase, withInsets, spacing, horizontalPadding, fullBleed,
                            content, $changed, $default, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            $composer.W(-137452258);
            $composer.p(false);
            // The full-bleed column uses k_2.c and no padding; padding and spacing move into
            // PadContentColumn.
            u_2 measurePolicy = t_2.a(k_2.c, horizontalAlignment, $composer, 0);
            int keyHash = Long.hashCode($composer.T);
            a2_2 localMap = $composer.l();
            Modifier materialized = m1.a_2.c($composer, screenModifier);
            l2.k_2.m.getClass();
            i_2 factory = l2.j_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            b_2.z($composer, l2.j_2.f, measurePolicy);
            b_2.z($composer, l2.j_2.e, localMap);
            h_2 setKeyHash = l2.j_2.g;
            if ($composer.S || !ca.s_2.a($composer.K(), keyHash)) {
                s_2.v(keyHash, $composer, keyHash, setKeyHash);
            }
            b_2.z($composer, l2.j_2.d, materialized);
            // Without insets the content column is given weight 1 with fill true; with insets it
            // keeps the bare companion.
            if (!withInsets) {
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                contentModifier = new LayoutWeightElement(1.0F, true);
            }
            // !withInsets is the fourth argument. $dirty >> 3 & 0xe000 moves content's slot from
            // 0x70000 to 0xe000, its position as fifth argument of PadContentColumn.
            PadScaleKt.PadContentColumn(androidx.compose.foundation.layout.a_2.m(contentModifier, horizontalPadding, 16),
                    k_2.g(spacing), null, !withInsets, content, $composer, $dirty >> 3 & 0xe000, 4);
            $composer.p(true);
        } else {
            $composer.Q();
            // On the skip path the caller's modifier goes to the restart lambda as given, not the
            // companion fallback.
            screenBase = modifier;
        }
        scope = $composer.r();
        if (scope == null) {
            return;
        }
        restart = new TmComponentsLambda(screenBase, withInsets, spacing, horizontalPadding, fullBleed, content,
                $changed, $default, 1);
        scope.d = restart;
    }

    private static final kotlin.Unit screenColumnInternal(Modifier modifier, boolean withInsets, int spacing,
            int horizontalPadding, boolean fullBleed, f_2 content, int $changed, int $default, o_2 composer,
            int unused) {
        // Identical call to screenInternal; both re-enter TmScreen with bit 0 set.
        TmScreen(modifier, withInsets, spacing, horizontalPadding, fullBleed, content, composer, b_2.C($changed | 1),
                $default);
        return d0_2.a;
    }

    private static final kotlin.Unit screenInternal(Modifier modifier, boolean withInsets, int spacing, int horizontalPadding,
            boolean fullBleed, f_2 content, int $changed, int $default, o_2 composer, int unused) {
        TmScreen(modifier, withInsets, spacing, horizontalPadding, fullBleed, content, composer, b_2.C($changed | 1),
                $default);
        return d0_2.a;
    }

    /**
     * Row with a back control, a weighted title and a trailing 48 gap. Both parameters are
     * required, so there is no $default.
     */
    public static final void TmSubPageHeader(String title, ba.a_2 onBack, o_2 composer, int $changed) {
        s_2.e(title, "title");
        s_2.e(onBack, "onBack");
        v_2 $composer = (v_2) composer;
        $composer.X(-135326422);
        int titleDirty;
        if (($changed & 6) == 0) {
            titleDirty = $changed | ($composer.f(title) ? 4 : 2);
        } else {
            titleDirty = $changed;
        }
        // onBack's slot at 0x30 gets 32 when h reports a change and 16 otherwise.
        int $dirty = ($changed & 0x30) == 0 ? titleDirty | ($composer.h(onBack) ? 32 : 16) : titleDirty;
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            m1.o_2 companion = m1.o_2.a;
            Modifier rowModifier = d_2.d(companion, 1.0F);
            m1.i_2 verticalAlignment = c_2.t;
            n1_2 measurePolicy = l1_2.a(k_2.a, verticalAlignment, $composer, 48);
            int keyHash = Long.hashCode($composer.T);
            a2_2 localMap = $composer.l();
            Modifier materialized = m1.a_2.c($composer, rowModifier);
            l2.k_2.m.getClass();
            i_2 factory = l2.j_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            b_2.z($composer, l2.j_2.f, measurePolicy);
            b_2.z($composer, l2.j_2.e, localMap);
            h_2 setKeyHash = l2.j_2.g;
            if ($composer.S || !ca.s_2.a($composer.K(), keyHash)) {
                s_2.v(keyHash, $composer, keyHash, setKeyHash);
            }
            b_2.z($composer, l2.j_2.d, materialized);
            // $dirty >> 3 & 0xe moves onBack's bits from 0x30 to 0x6, its slot as first argument
            // of m3_2.e; the content is a shared singleton lambda.
            m3_2.e(onBack, null, false, null,
                    ComposableSingletons$TmComponentsKt.INSTANCE.getLambda$633169353$app_storeRelease(), $composer,
                    $dirty >> 3 & 0xe | 0x30000, 30);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the title the space left between the back control and
            // the trailing gap.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            p0_2 titleStyle = ((e6_2) $composer.j(f6_2.a)).h;
            // The title uses field h of the f6_2.a local, weight l_2.f and h3.k_2(3); only the
            // title slot is forwarded, ORed with 0x30000.
            a6_2.b(title, element, 0L, 0L, l_2.f, null, 0L, null, new h3.k_2(3), 0L, 0, false, 0, 0, titleStyle,
                    $composer, $dirty & 0xe | 0x30000, 0, 64988);
            // Spacer matching the back button so the title stays centred.
            w.e_2.d($composer, d_2.j(companion, 48));
            $composer.p(true);
        } else {
            $composer.Q();
        }
        h2_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new TitleActionRestartLambda(title, onBack, $changed, 0);
        }
    }

    private static final kotlin.Unit subPageHeaderInternal(String title, ba.a_2 onBack, int $changed, o_2 composer,
            int unused) {
        TmSubPageHeader(title, onBack, composer, b_2.C($changed | 1));
        return d0_2.a;
    }

    public static final void TmSubtle(String text, Modifier modifier, int maxLines, o_2 composer, int $changed,
            int $default) {
        s_2.e(text, "text");
        v_2 $composer = (v_2) composer;
        $composer.X(2084918747);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier textModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            textModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            textModifier = modifier;
            $dirty |= $composer.f(modifier) ? 32 : 16;
        } else {
            textModifier = modifier;
        }
        int maxLinesDefault = $default & 4;
        if (maxLinesDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(maxLines) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the unchanged codes of text, modifier and maxLines.
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                textModifier = m1.o_2.a;
            }
            if (maxLinesDefault != 0) {
                // With no caller value, maxLines becomes Integer.MAX_VALUE.
                maxLines = Integer.MAX_VALUE;
            }
            p0_2 textStyle = ((e6_2) $composer.j(f6_2.a)).l;
            // Text is coloured with field s and styled with field l. $dirty & 0x7e forwards the
            // text and modifier slots, and $dirty << 3 & 0x1c00 moves maxLines from 0x380 to
            // 0x1c00, so 0x80 becomes 0x400.
            a6_2.b(text, textModifier, ((w0.f0_2) $composer.j(h0_2.a)).s, 0L, null, null, 0L, null, null, 0L, 2, false,
                    maxLines, 0, textStyle, $composer, $dirty & 0x7e, $dirty << 3 & 0x1c00 | 0x30, 55288);
        } else {
            $composer.Q();
        }
        h2_2 scope = $composer.r();
        if (scope != null) {
            // Final argument 1 distinguishes this lambda from TmTitle's, which passes 0.
            scope.d = new TmComponentLambda(text, textModifier, maxLines, $changed, $default, 1);
        }
    }

    private static final kotlin.Unit subtleInternal(String text, Modifier modifier, int maxLines, int $changed, int $default,
            o_2 composer, int unused) {
        TmSubtle(text, modifier, maxLines, composer, b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    public static final void TmTitle(String text, Modifier modifier, int maxLines, o_2 composer, int $changed,
            int $default) {
        s_2.e(text, "text");
        v_2 $composer = (v_2) composer;
        $composer.X(-2145231400);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier textModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            textModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            textModifier = modifier;
            $dirty |= $composer.f(modifier) ? 32 : 16;
        } else {
            textModifier = modifier;
        }
        int maxLinesDefault = $default & 4;
        if (maxLinesDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(maxLines) ? 256 : 128;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                textModifier = m1.o_2.a;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            // Same flow as TmSubtle, but with no explicit colour and with style field g; the flag
            // shifts match TmSubtle's.
            a6_2.b(text, textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0,
                    ((e6_2) $composer.j(f6_2.a)).g, $composer, $dirty & 0x7e, $dirty << 3 & 0x1c00 | 0x30, 55292);
        } else {
            $composer.Q();
        }
        h2_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new TmComponentLambda(text, textModifier, maxLines, $changed, $default, 0);
        }
    }

    private static final kotlin.Unit titleInternal(String text, Modifier modifier, int maxLines, int $changed, int $default,
            o_2 composer, int unused) {
        TmTitle(text, modifier, maxLines, composer, b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    /**
     * Public bridges like this one let code outside the class reach the private re-entry methods.
     */
    public static kotlin.Unit restartTmBack(ba.a_2 onBack, String label, int $changed, int $default, o_2 composer,
            int unused) {
        return backInternal(onBack, label, $changed, $default, composer, unused);
    }

    public static kotlin.Unit restartTmScreen(Modifier modifier, boolean withInsets, int spacing, int horizontalPadding,
            boolean fullBleed, f_2 content, int $changed, int $default, o_2 composer, int unused) {
        return screenInternal(modifier, withInsets, spacing, horizontalPadding, fullBleed, content, $changed, $default,
                composer, unused);
    }

    public static kotlin.Unit restartTmSubtle(String text, Modifier modifier, int maxLines, int $changed, int $default,
            o_2 composer, int unused) {
        return subtleInternal(text, modifier, maxLines, $changed, $default, composer, unused);
    }

    public static kotlin.Unit tmBackLabel(String label, o1_2 rowScope, o_2 composer, int $changed) {
        return backLabelContent(label, rowScope, composer, $changed);
    }

    /**
     * The argument order here is onRetry before message, and it is swapped when forwarding to
     * errorInternal.
     */
    public static kotlin.Unit restartTmError(ba.a_2 onRetry, String message, int $changed, int $default, o_2 composer,
            int unused) {
        return errorInternal(message, onRetry, $changed, $default, composer, unused);
    }

    public static kotlin.Unit restartTmTitle(String text, Modifier modifier, int maxLines, int $changed, int $default,
            o_2 composer, int unused) {
        return titleInternal(text, modifier, maxLines, $changed, $default, composer, unused);
    }

    public static kotlin.Unit restartTmLoading(int $changed, o_2 composer, int unused) {
        return loadingInternal($changed, composer, unused);
    }

    public static kotlin.Unit restartTmIconBadge(String emoji, Modifier modifier, int $changed, int $default, o_2 composer,
            int unused) {
        return iconBadgeInternal(emoji, modifier, $changed, $default, composer, unused);
    }

    public static kotlin.Unit restartTmSubPageHeader(String title, ba.a_2 onBack, int $changed, o_2 composer, int unused) {
        return subPageHeaderInternal(title, onBack, $changed, composer, unused);
    }

    /**
     * Public entry to the seven-tap counting in footerItemClick.
     */
    public static kotlin.Unit onFooterLineClick(ba.a_2 onSecretClick, j1_2 tapCount) {
        return footerItemClick(onSecretClick, tapCount);
    }

    public static kotlin.Unit restartTmScreenColumn(Modifier modifier, boolean withInsets, int spacing, int horizontalPadding,
            boolean fullBleed, f_2 content, int $changed, int $default, o_2 composer, int unused) {
        return screenColumnInternal(modifier, withInsets, spacing, horizontalPadding, fullBleed, content, $changed,
                $default, composer, unused);
    }

    /**
     * $changed comes before onSecretClick here and is reordered for footerInternal.
     */
    public static kotlin.Unit restartTmFooter(int $changed, ba.a_2 onSecretClick, int $default, o_2 composer, int unused) {
        return footerInternal(onSecretClick, $changed, $default, composer, unused);
    }
}
