/*
 * Draws a Contact Us page with Jetpack Compose: a header with back handling, a rounded card of
 * seven contact rows, and a note below the card asking users to quote their ID when reporting
 * billing or account problems. ContactScreen is the entry point. It resolves its optional
 * navigation callbacks and reads the cached user again only when the login state or context
 * changes. It then hands everything to the header and card bodies through composable lambda
 * objects. The card body builds each row through ContactRow, whose taps open an external link
 * through ContactScreen$open, run a caller callback, request login, or copy the ID with a toast.
 * The public access$ methods only forward to private bodies of the same base name.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import a3.l_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bindings.SwitchedMapper;
import app.compose.adapters.ListScreenLambda;
import app.home.bindings.ProfileLambda;
import app.compose.thunks.ScreenInvoker;
import app.lambdas.defaults.ActionLambda;
import app.callbacks.ContactOrProfileThunk;
import app.callbacks.ContactScreenFunction;
import app.callbacks.BackActionLambda;
import app.dispatch2.ContextActionLambda;

import ba.a_2;

import ca.s_2;

import com.dorrevo.app.feature.auth.UserCache;
import com.dorrevo.app.feature.entitlement.UserCodeKt;
import com.dorrevo.app.feature.guest.TuLoginWallReason;
import com.dorrevo.app.ui.PadScaleKt;
import com.dorrevo.app.ui.PredictiveBackKt;
import com.dorrevo.app.ui.TmComponentsKt;
import com.dorrevo.app.ui.theme.TmTheme;

import j2.n0_2;

import l2.h_2;
import l2.j_2;

import m1.i_2;
import androidx.compose.ui.Modifier;

import m2.o1_2;
import m2.s1_2;

import n9.d0_2;
import n9.m_2;

import t1.m0_2;

import t2.z_2;

import w.k_2;
import w.l1_2;
import w.n1_2;
import w.t_2;
import w.u_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;

import w2.g_2;

/**
 * ============================================================
 * 联系我们页 —— 7 行联系方式 + 底部反馈扣款说明。无输入。
 * ============================================================
 */
public abstract class ContactScreenKt {
    /**
     * Renders one card row: icon, label, a weighted gap, the value, then at most one trailing
     * item, followed by a divider unless isLast. Each parameter owns a slot in $changed and
     * $dirty: icon 0x6, label 0x30, value 0x180, isLast 0xc00, copyable 0x6000, actionLabel
     * 0x30000, onClick 0x180000. A slot that is zero in $changed gets 4 or 2 from the composer
     * check of that value. A non-zero slot is taken as given. Bits 3 to 6 of $default mark isLast,
     * copyable, actionLabel and onClick as defaulted.
     */
    private static final void ContactRow(String icon, String label, String value, boolean isLast, boolean copyable,
            String actionLabel, a_2 onClick, o_2 $composer, int $changed, int $default) {
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(1714871462);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.f(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.f(value) ? 256 : 128;
        }
        // A defaulted slot is forced to both bits, for example 0xc00 for isLast, so its bit 1 is
        // always set and the parameter is never compared.
        int isLastDefault = $default & 8;
        if (isLastDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.g(isLast) ? 2048 : 1024;
        }
        int copyableDefault = $default & 0x10;
        if (copyableDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.g(copyable) ? 16384 : 8192;
        }
        int actionLabelDefault = $default & 0x20;
        String effectiveActionLabel;
        if (actionLabelDefault != 0) {
            $dirty |= 0x30000;
            effectiveActionLabel = actionLabel;
        } else if ((0x30000 & $changed) == 0) {
            effectiveActionLabel = actionLabel;
            $dirty |= $composer2.f(actionLabel) ? 131072 : 65536;
        } else {
            effectiveActionLabel = actionLabel;
        }
        int onClickDefault = $default & 0x40;
        a_2 effectiveOnClick;
        if (onClickDefault != 0) {
            $dirty |= 0x180000;
            effectiveOnClick = onClick;
        } else if ((0x180000 & $changed) == 0) {
            effectiveOnClick = onClick;
            $dirty |= $composer2.h(onClick) ? 1048576 : 524288;
        } else {
            effectiveOnClick = onClick;
        }
        // The second argument is false only when bit 0 is clear and every slot has its bit 1 set.
        // With all seven slots at 2, the masked value is 2+16+128+1024+8192+65536+524288 = 599186,
        // which is the only value that matches.
        if ($composer2.N($dirty & 1, (0x92493 & $dirty) != 599186)) {
            // Defaults are applied only inside the running branch. In the skip branch the caller's
            // raw values flow on to the restart lambda, which carries $default so the defaults
            // apply again there.
            if (isLastDefault != 0) {
                isLast = false;
            }
            if (copyableDefault != 0) {
                copyable = false;
            }
            effectiveActionLabel = actionLabelDefault != 0 ? null : effectiveActionLabel;
            if (onClickDefault != 0) {
                effectiveOnClick = null;
            }
            // baseModifier keeps the plain modifier so the copy chip, arrow box and divider never
            // carry the click handler; only the row itself gets clickModifier.
            Modifier clickModifier = m1.o_2.a;
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(clickModifier, 1.0F);
            Modifier baseModifier;
            // With a null onClick the row gets no click handling, which is how the service-hours
            // row stays inert.
            if (effectiveOnClick != null) {
                baseModifier = clickModifier;
                clickModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, null, effectiveOnClick, 15);
            } else {
                baseModifier = clickModifier;
            }
            Modifier rowModifier = fillWidth.then(clickModifier);
            float padding = 14;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(rowModifier, padding, padding);
            i_2 centerVertically = m1.c_2.t;
            n1_2 rowMeasurePolicy = l1_2.a(k_2.g(8), centerVertically, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.T);
            a2_2 currentCompositionLocalMap = $composer2.l();
            Modifier materializedModifier = m1.a_2.c($composer2, paddedModifier);
            l2.i_2 factory = j_2.b;
            // When S is true the factory j_2.b is passed to k, otherwise j0 runs. The setters that
            // follow keep a fixed order: measure policy, locals, key hash, modifier. The row's
            // content is closed later by the p(true) after the trailing item.
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.j0();
            }
            h_2 setMeasurePolicy = j_2.f;
            b_2.z($composer2, setMeasurePolicy, rowMeasurePolicy);
            h_2 setCompositionLocalMap = j_2.e;
            b_2.z($composer2, setCompositionLocalMap, currentCompositionLocalMap);
            h_2 setBlock = j_2.g;
            // The hash block is written only when S is true or the value read back differs from
            // compositeKeyHash, so an unchanged hash costs no write.
            if ($composer2.S || !s_2.a($composer2.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, $composer2, compositeKeyHash, setBlock);
            }
            h_2 setModifier = j_2.d;
            b_2.z($composer2, setModifier, materializedModifier);
            // The icon call takes the icon slot as is ($dirty & 0xe). The label and value calls
            // shift $dirty right by 3 and 6, so their slot lands in bits 1 to 3, the callee's
            // first-parameter slot.
            a6_2.b(icon, null, 0L, ka.a_2.u(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2,
                    $dirty & 0xe | 0xc00, 0, 131062);
            long labelSize = ka.a_2.u(14);
            l_2 labelWeight = l_2.e;
            a6_2.b(label, null, 0L, labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2,
                    $dirty >> 3 & 0xe | 0x30c00, 0, 131030);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // This element carries weight 1.0 with fill set, so it takes the spare width between
            // label and value and pushes the value and trailing item to the row's end.
            w.e_2.d($composer2, new LayoutWeightElement(1.0F, true));
            long valueSize = ka.a_2.u(12);
            m3_2 localColors = h0_2.a;
            a6_2.b(value, null, ((f0_2) $composer2.j(localColors)).s, valueSize, null, null, 0L, null, null, 0L, 5,
                    false, 1, 0, null, $composer2, $dirty >> 6 & 0xe | 0xc00, 3120, 120818);
            // Trailing item priority: an action label wins, else a copy chip when copyable, else
            // an arrow only if onClick is set; a row with none of these gets nothing after the
            // value. Each case opens a group with its own key and closes it with p(false).
            if (effectiveActionLabel != null) {
                $composer2.W(824426520);
                long actionSize = ka.a_2.u(12);
                l_2 actionWeight = l_2.f;
                // $dirty >> 15 & 0xe moves the actionLabel slot 0x30000 down to 0x6, the first
                // slot of the text call.
                a6_2.b(effectiveActionLabel, null, TmTheme.INSTANCE.getExtra($composer2, 6).getBrown_0d7_KjU(),
                        actionSize, actionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2,
                        $dirty >> 15 & 0xe | 0x30c00, 0, 131026);
                $composer2.p(false);
            } else if (copyable) {
                $composer2.W(824657346);
                long chipSize = ka.a_2.u(10);
                long chipColor = ((f0_2) $composer2.j(localColors)).q;
                // The chip is display only. The copy itself happens through the row's onClick,
                // which the ID row supplies.
                a6_2.b("复制",
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(d2.c_2.k(baseModifier,
                        d0.e_2.b(6)), ((f0_2) $composer2.j(localColors)).r, m0_2.a), 7, 2), chipColor, chipSize,
                        labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 199686, 0, 131024);
                $composer2.p(false);
            } else {
                if (effectiveOnClick != null) {
                    $composer2.W(-1913045833);
                    // A SwitchedMapper is built only when the value read back equals n_2.a, so
                    // later passes reuse the stored instance instead of allocating one.
                    Object it = $composer2.K();
                    if (it == n_2.a) {
                        it = new SwitchedMapper(24);
                        $composer2.g0(it);
                    }
                    Modifier arrowModifier = t2.n_2.a(baseModifier, (ba.c_2) it);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(m1.c_2.a, false);
                    int boxKeyHash = Long.hashCode($composer2.T);
                    a2_2 boxLocalMap = $composer2.l();
                    Modifier boxModifier = m1.a_2.c($composer2, arrowModifier);
                    $composer2.Z();
                    if ($composer2.S) {
                        $composer2.k(factory);
                    } else {
                        $composer2.j0();
                    }
                    b_2.z($composer2, setMeasurePolicy, boxMeasurePolicy);
                    b_2.z($composer2, setCompositionLocalMap, boxLocalMap);
                    if ($composer2.S || !s_2.a($composer2.K(), boxKeyHash)) {
                        a0.s_2.v(boxKeyHash, $composer2, boxKeyHash, setBlock);
                    }
                    b_2.z($composer2, setModifier, boxModifier);
                    long arrowSize = ka.a_2.u(14);
                    a6_2.b("›", null, ((f0_2) $composer2.j(localColors)).s, arrowSize, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, $composer2, 3078, 0, 131058);
                    // The arrow box closes with p(true), matching its own node start, before the
                    // enclosing branch group closes with p(false).
                    $composer2.p(true);
                } else {
                    $composer2.W(814769152);
                }
                $composer2.p(false);
            }
            $composer2.p(true);
            // Every row except the one flagged isLast draws a divider built with the same 14
            // padding value. In the card only the ID row passes true, so the last row has no line
            // under it.
            if (!isLast) {
                $composer2.W(-1275899144);
                w0.m3_2.d(androidx.compose.foundation.layout.a_2.p(baseModifier, padding, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                        0L, $composer2, 6, 6);
            } else {
                $composer2.W(-908696452);
            }
            $composer2.p(false);
        } else {
            $composer2.Q();
        }
        // The resolved label and callback, plus the original $changed and $default, are captured
        // in a ProfileLambda stored in field d of the restart scope.
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProfileLambda(icon, label, value, isLast, copyable, effectiveActionLabel,
                    effectiveOnClick, $changed, $default, 1);
        }
    }

    /**
     * Checks the receiver by name and returns Unit without setting anything on it.
     */
    private static final kotlin.Unit clearRowSemantics(z_2 $this$clearAndSetSemantics) {
        s_2.e($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        return d0_2.a;
    }

    /**
     * ORs 1 into $changed, so bit 0 is set. That makes the row's gate argument true, and the row
     * draws again even when every slot reads unchanged.
     */
    private static final kotlin.Unit restartContactRow(String icon, String label, String value, boolean isLast,
            boolean copyable, String actionLabel, a_2 onClick, int $changed, int $default, o_2 $composer, int $force) {
        ContactRow(icon, label, value, isLast, copyable, actionLabel, onClick, $composer, b_2.C($changed | 1),
                $default);
        return d0_2.a;
    }

    /**
     * Entry point for the page. Its slots are onBack 0x6, onNavigateHome 0x30, onNavigateWeChat
     * 0x180, isGuest 0xc00 and onNeedsLogin 0x6000. $default bits 1 and 2 mark the two navigation
     * callbacks as defaulted, while isGuest and onNeedsLogin must always be given.
     */
    public static final void ContactScreen(final a_2 onBack, final a_2 onNavigateHome, final a_2 onNavigateWeChat,
            final boolean isGuest, final ba.c_2 onNeedsLogin, o_2 $composer, final int $changed,
            final int $default) {
        s_2.e(onBack, "onBack");
        s_2.e(onNeedsLogin, "onNeedsLogin");
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(1623388053);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(onBack) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int homeDefault = $default & 2;
        if (homeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.h(onNavigateHome) ? 32 : 16;
        }
        int weChatDefault = $default & 4;
        a_2 effectiveOnNavigateWeChat;
        if (weChatDefault != 0) {
            $dirty |= 0x180;
            effectiveOnNavigateWeChat = onNavigateWeChat;
        } else if (($changed & 0x180) == 0) {
            effectiveOnNavigateWeChat = onNavigateWeChat;
            $dirty |= $composer2.h(onNavigateWeChat) ? 256 : 128;
        } else {
            effectiveOnNavigateWeChat = onNavigateWeChat;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.g(isGuest) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.h(onNeedsLogin) ? 16384 : 8192;
        }
        a_2 effectiveOnNavigateHome;
        // The gate argument is false only when bit 0 is clear and all five slots have bit 1 set,
        // that is when the masked value equals 2+16+128+1024+8192 = 9362.
        if ($composer2.N($dirty & 1, ($dirty & 0x2493) != 9362)) {
            d1_2 empty = n_2.a;
            // A defaulted callback becomes an ActionLambda (10 for home, 11 for WeChat), built
            // only when the value read back is n_2.a and reused afterwards. The card therefore
            // sees the same callback object on each pass.
            if (homeDefault != 0) {
                Object it = $composer2.K();
                if (it == empty) {
                    it = new ActionLambda(10);
                    $composer2.g0(it);
                }
                effectiveOnNavigateHome = (a_2) it;
            } else {
                effectiveOnNavigateHome = onNavigateHome;
            }
            if (weChatDefault != 0) {
                Object it2 = $composer2.K();
                if (it2 == empty) {
                    it2 = new ActionLambda(11);
                    $composer2.g0(it2);
                }
                effectiveOnNavigateWeChat = (a_2) it2;
            }
            // $dirty << 3 & 0x70 moves onBack's slot from bits 1 to 3 into bits 4 to 6, because
            // onBack is TmPredictiveBack's second parameter.
            PredictiveBackKt.TmPredictiveBack(false, onBack, $composer2, $dirty << 3 & 0x70, 1);
            Context context = (Context) $composer2.j(AndroidCompositionLocals_androidKt.getLocalContext());
            o1_2 localClipboardManager = (o1_2) $composer2.j(s1_2.e);
            // Masking the isGuest slot to 2048 means "changed". The cached user is read again
            // whenever the login state flips or the context changes, and is otherwise kept across
            // recompositions.
            boolean invalid = ($dirty & 0x1c00) == 2048 | $composer2.f(context);
            Object it3 = $composer2.K();
            if (invalid || it3 == empty) {
                it3 = UserCache.INSTANCE.read(context);
                $composer2.g0(it3);
            }
            UserCache.CachedUser cached = (UserCache.CachedUser) it3;
            // With no cached user both ids passed are null. A null cachedUserCode later selects
            // the dash ID row for signed-in users.
            String cachedUserCode = UserCodeKt.displayUserCode(cached != null ? cached.getShortId() : null,
                    cached != null ? cached.getId() : null);
            // The page is one column holding two PadContentColumn blocks, each built with
            // horizontal value 16: the header first, then the contact content.
            Modifier scrollModifier = ka.a_2.I(w.e_2.l(androidx.compose.foundation.layout.d_2.c), ka.a_2.B($composer2));
            u_2 columnMeasurePolicy = t_2.a(k_2.c, m1.c_2.v, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.T);
            a2_2 currentCompositionLocalMap = $composer2.l();
            Modifier materializedModifier = m1.a_2.c($composer2, scrollModifier);
            l2.i_2 factory = j_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.j0();
            }
            b_2.z($composer2, j_2.f, columnMeasurePolicy);
            b_2.z($composer2, j_2.e, currentCompositionLocalMap);
            h_2 setBlock = j_2.g;
            if ($composer2.S || !s_2.a($composer2.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, $composer2, compositeKeyHash, setBlock);
            }
            b_2.z($composer2, j_2.d, materializedModifier);
            float horizontalPadding = 16;
            m1.o_2 modifier = m1.o_2.a;
            // Both blocks get composable lambdas keyed by fixed ints. The second wraps a
            // ContactScreenFunction with trailing 0 that carries every value the card needs,
            // including the resolved callbacks, and contactContent builds the same type with 1.
            PadScaleKt.PadContentColumn(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, 2),
                    null, null, false, i1.j_2.d(427060936, new BackActionLambda(1, onBack), $composer2),
                    $composer2, 24582, 14);
            w.e_2.d($composer2, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 6, 0.0F, 0.0F, 13));
            PadScaleKt.PadContentColumn(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, 2),
                    null, null, false,
                    i1.j_2.d(-2142886977, new ContactScreenFunction(context, effectiveOnNavigateHome,
                            effectiveOnNavigateWeChat, isGuest, onNeedsLogin, cachedUserCode,
                            localClipboardManager, 0), $composer2),
                    $composer2, 24582, 14);
            // p(true) closes the column node started above.
            $composer2.p(true);
        } else {
            // In the skip branch onNavigateHome passes through raw so the restart lambda still
            // receives a value; the defaults are resolved again on the rerun.
            $composer2.Q();
            effectiveOnNavigateHome = onNavigateHome;
        }
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // ListScreenLambda captures this pass's inputs together with the original $changed and
            // $default for a later restart.
            endRestartGroup.d = new ListScreenLambda(onBack, effectiveOnNavigateHome, effectiveOnNavigateWeChat,
                    isGuest, onNeedsLogin, $changed, $default, 2);
        }
    }

    // 复制到剪贴板并提示。
    private static final void ContactScreen$copy(o1_2 clipboardManager, Context context, String label, String value) {
        // The value is wrapped in g_2 before it reaches the clipboard manager. The toast joins
        // 已复制, the label, a space and the value: label ID and value A7 give "已复制ID A7". Duration 0
        // is Toast.LENGTH_SHORT.
        g_2 text = new g_2(value);
        ((m2.i_2) clipboardManager).a(text);
        Toast.makeText(context, "已复制" + label + " " + value, 0).show();
    }

    /**
     * Returns Unit and does nothing else.
     */
    private static final kotlin.Unit defaultOnNavigateHome() {
        return d0_2.a;
    }

    private static final kotlin.Unit defaultOnNavigateWeChat() {
        return d0_2.a;
    }

    /**
     * Header body for the first PadContentColumn: shows TmSubPageHeader titled 联系我们, wired to
     * onBack. The gate argument is false only when (changed & 0x11) equals 16, that is bit 4 set
     * and bit 0 clear.
     */
    private static final kotlin.Unit headerContent(a_2 onBack, w.v_2 $this$PadContentColumn, o_2 $composer, int $changed) {
        s_2.e($this$PadContentColumn, "$this$PadContentColumn");
        boolean shouldRun = ($changed & 0x11) != 16;
        int skipBit = $changed & 1;
        v_2 $composer2 = (v_2) $composer;
        if ($composer2.N(skipBit, shouldRun)) {
            TmComponentsKt.TmSubPageHeader("联系我们", onBack, $composer2, 6);
        } else {
            $composer2.Q();
        }
        return d0_2.a;
    }

    /**
     * Body for the second PadContentColumn: a full-width card built with corner value 14, whose
     * content is a ContactScreenFunction with trailing 1 carrying the same values, then the note
     * text. The card and the note share one gate, so they are drawn or skipped together.
     */
    private static final kotlin.Unit contactContent(Context context, a_2 onNavigateHome, a_2 onNavigateWeChat,
            boolean isGuest, ba.c_2 onNeedsLogin, String cachedUserCode, o1_2 localClipboardManager,
            w.v_2 $this$PadContentColumn, o_2 $composer, int $changed) {
        s_2.e($this$PadContentColumn, "$this$PadContentColumn");
        boolean shouldRun = ($changed & 0x11) != 16;
        int skipBit = $changed & 1;
        v_2 $composer2 = (v_2) $composer;
        if ($composer2.N(skipBit, shouldRun)) {
            m1.o_2 modifier = m1.o_2.a;
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            float cornerRadius = 14;
            w0.m3_2.c(fillWidth, d0.e_2.b(cornerRadius), null, null,
                    i1.j_2.d(27957297, new ContactScreenFunction(context, onNavigateHome, onNavigateWeChat,
                            isGuest, onNeedsLogin, cachedUserCode, localClipboardManager, 1), $composer2),
                    $composer2, 196614, 28);
            Modifier notePadding = androidx.compose.foundation.layout.a_2.m(modifier, 4, cornerRadius);
            long noteSize = ka.a_2.u(11);
            long noteLineHeight = ka.a_2.u(17);
            a6_2.b("反馈扣款、账号找回等问题时，请附上你的 ID —— 微信 / Apple 登录没有手机号，这是我们定位账号唯一的凭据。",
                    notePadding, ((f0_2) $composer2.j(h0_2.a)).s, noteSize, null, null, 0L, null, null,
                    noteLineHeight, 0, false, 0, 0, null, $composer2, 3120, 6, 130032);
        } else {
            $composer2.Q();
        }
        return d0_2.a;
    }

    /**
     * Card body: one column of seven ContactRow calls in fixed order: service hours, website,
     * WeChat support, public account, email, founder Douyin and the ID row. Each non-ID call
     * passes 438 = 6|0x30|0x180, so the icon, label and value constants are never compared.
     * $default 120 defaults all four optional slots, and 56 leaves onClick explicit.
     */
    private static final kotlin.Unit contactCardContent(Context context, a_2 onNavigateHome, a_2 onNavigateWeChat,
            boolean isGuest, ba.c_2 onNeedsLogin, String cachedUserCode, o1_2 localClipboardManager,
            w.v_2 $this$Card, o_2 $composer, int $changed) {
        s_2.e($this$Card, "$this$Card");
        boolean shouldRun = ($changed & 0x11) != 16;
        int skipBit = $changed & 1;
        v_2 $composer2 = (v_2) $composer;
        if ($composer2.N(skipBit, shouldRun)) {
            u_2 columnMeasurePolicy = t_2.a(k_2.c, m1.c_2.v, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.T);
            a2_2 currentCompositionLocalMap = $composer2.l();
            Modifier materializedModifier = m1.a_2.c($composer2, m1.o_2.a);
            l2.i_2 factory = j_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory);
            } else {
                $composer2.j0();
            }
            b_2.z($composer2, j_2.f, columnMeasurePolicy);
            b_2.z($composer2, j_2.e, currentCompositionLocalMap);
            h_2 setBlock = j_2.g;
            if ($composer2.S || !s_2.a($composer2.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, $composer2, compositeKeyHash, setBlock);
            }
            b_2.z($composer2, j_2.d, materializedModifier);
            ContactRow("⏰", "客服服务时间", "工作日 9:00—18:00", false, false, null, null, $composer2, 438, 120);
            // The website, email and Douyin rows each get their own ContextActionLambda (selectors
            // 8, 9 and 7). Each is rebuilt only when the context check is true or the value read
            // back is n_2.a.
            boolean changed = $composer2.h(context);
            Object it = $composer2.K();
            d1_2 empty = n_2.a;
            if (changed || it == empty) {
                it = new ContextActionLambda(context, 8);
                $composer2.g0(it);
            }
            ContactRow("🌐", "官方网址", "contact.example", false, false, null, (a_2) it, $composer2, 438, 56);
            // The WeChat support and public-account rows use the callbacks passed down from
            // ContactScreen rather than an external link.
            ContactRow("💬", "客服微信", "example_support", false, false, null, onNavigateHome, $composer2, 438, 56);
            ContactRow("📣", "公众号", "示例公众号", false, false, null, onNavigateWeChat, $composer2, 438, 56);
            boolean changed2 = $composer2.h(context);
            Object it2 = $composer2.K();
            if (changed2 || it2 == empty) {
                it2 = new ContextActionLambda(context, 9);
                $composer2.g0(it2);
            }
            ContactRow("✉️", "客服邮箱", "support@contact.example", false, false, null, (a_2) it2, $composer2, 438,
                    56);
            boolean changed3 = $composer2.h(context);
            Object it3 = $composer2.K();
            if (changed3 || it3 == empty) {
                it3 = new ContextActionLambda(context, 7);
                $composer2.g0(it3);
            }
            ContactRow("🎵", "创始人抖音", "example_founder", false, false, null, (a_2) it3, $composer2, 438, 56);
            // The ID row has three forms. Guests see 登录后可见 with a 去登录 › action that asks for
            // login. Signed-in users with no code see a dash, with no click and no trailing item.
            // Otherwise the code shows with a copy chip, and a tap copies it.
            if (isGuest) {
                $composer2.W(-406924075);
                boolean changed4 = $composer2.f(onNeedsLogin);
                Object it4 = $composer2.K();
                if (changed4 || it4 == empty) {
                    // ScreenInvoker wraps onNeedsLogin and is rebuilt when the composer check on
                    // that callback is true. $changed 200118 = 438 + 0xc00 + 0x30000 also marks
                    // isLast and actionLabel as fixed, and $default 16 defaults only copyable.
                    it4 = new ScreenInvoker(onNeedsLogin, 11);
                    $composer2.g0(it4);
                }
                ContactRow("🆔", "我的 ID", "登录后可见", true, false, "去登录 ›", (a_2) it4, $composer2, 200118, 16);
                $composer2.p(false);
            } else if (cachedUserCode == null) {
                $composer2.W(-406675021);
                // $changed 3510 = 438 + 0xc00; $default 112 defaults copyable, actionLabel and
                // onClick, giving false, null and null.
                ContactRow("🆔", "我的 ID", "—", true, false, null, null, $composer2, 3510, 112);
                $composer2.p(false);
            } else {
                $composer2.W(-406526190);
                // The copy thunk depends on the clipboard manager, the context and the code, so a
                // change in any of the three builds a new ContactOrProfileThunk.
                boolean changed5 = $composer2.h(localClipboardManager) | $composer2.h(context)
                        | $composer2.f(cachedUserCode);
                Object it5 = $composer2.K();
                if (changed5 || it5 == empty) {
                    it5 = new ContactOrProfileThunk(cachedUserCode, localClipboardManager, context);
                    $composer2.g0(it5);
                }
                // $changed 27702 = 6 + 0x30 + 0xc00 + 0x6000 fixes the icon, label, isLast and
                // copyable slots. The value slot is left at 0, so ContactRow checks the code
                // itself; $default 32 defaults only actionLabel.
                ContactRow("🆔", "我的 ID", cachedUserCode, true, true, null, (a_2) it5, $composer2, 27702, 32);
                $composer2.p(false);
            }
            $composer2.p(true);
        } else {
            $composer2.Q();
        }
        return d0_2.a;
    }

    /**
     * Passes the fixed website URL to ContactScreen$open; a failed open shows the manual-copy
     * toast.
     */
    private static final kotlin.Unit openWebsiteAction(Context context) {
        ContactScreen$open(context, "https://contact.example");
        return d0_2.a;
    }

    /**
     * A mailto: URI, so the VIEW intent goes to an app that handles mail addresses.
     */
    private static final kotlin.Unit openEmailAction(Context context) {
        ContactScreen$open(context, "mailto:support@contact.example");
        return d0_2.a;
    }

    private static final kotlin.Unit openDouyinAction(Context context) {
        ContactScreen$open(context, "https://v.douyin.com/example/");
        return d0_2.a;
    }

    /**
     * Asks for login with reason ACCOUNT through the caller's callback.
     */
    private static final kotlin.Unit requestLoginAction(ba.c_2 onNeedsLogin) {
        onNeedsLogin.invoke(TuLoginWallReason.ACCOUNT);
        return d0_2.a;
    }

    /**
     * Copies under the label ID, so the toast reads 已复制ID, a space, then the value.
     */
    private static final kotlin.Unit copyIdAction(String value, o1_2 localClipboardManager, Context context) {
        ContactScreen$copy(localClipboardManager, context, "ID", value);
        return d0_2.a;
    }

    /**
     * Like restartContactRow: setting bit 0 of $changed makes the screen's gate argument true on
     * the rerun.
     */
    private static final kotlin.Unit restartContactScreen(a_2 onBack, a_2 onNavigateHome, a_2 onNavigateWeChat,
            boolean isGuest, ba.c_2 onNeedsLogin, int $changed, int $default, o_2 $composer, int $force) {
        ContactScreen(onBack, onNavigateHome, onNavigateWeChat, isGuest, onNeedsLogin, $composer,
                b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    // 用外部应用打开链接，失败时提示手动复制。
    private static final void ContactScreen$open(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no app handles the intent. Any
        // Throwable here becomes the result through ea.a_2.s instead of propagating, while success
        // stores Unit.
        Object result;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            result = d0_2.a;
        } catch (Throwable e) {
            result = ea.a_2.s(e);
        }
        if (m_2.a(result) != null) {
            Toast.makeText(context, "打不开，请手动复制", 0).show();
        }
    }

    /**
     * Each access$ method from here on forwards its arguments unchanged to the private method of
     * the same base name and returns that method's Unit.
     */
    public static kotlin.Unit access$requestLoginAction(ba.c_2 onNeedsLogin) {
        return requestLoginAction(onNeedsLogin);
    }

    public static kotlin.Unit access$contactContent(Context context, a_2 onNavigateHome, a_2 onNavigateWeChat,
            boolean isGuest, ba.c_2 onNeedsLogin, String cachedUserCode, o1_2 localClipboardManager,
            w.v_2 scope, o_2 $composer, int $changed) {
        return contactContent(context, onNavigateHome, onNavigateWeChat, isGuest, onNeedsLogin, cachedUserCode,
                localClipboardManager, scope, $composer, $changed);
    }

    public static kotlin.Unit access$restartContactRow(String icon, String label, String value, boolean isLast,
            boolean copyable, String actionLabel, a_2 onClick, int $changed, int $default, o_2 $composer,
            int $force) {
        return restartContactRow(icon, label, value, isLast, copyable, actionLabel, onClick, $changed, $default,
                $composer, $force);
    }

    public static kotlin.Unit access$copyIdAction(String value, o1_2 localClipboardManager, Context context) {
        return copyIdAction(value, localClipboardManager, context);
    }

    public static kotlin.Unit access$openDouyinAction(Context context) {
        return openDouyinAction(context);
    }

    public static kotlin.Unit access$headerContent(a_2 onBack, w.v_2 scope, o_2 $composer, int $changed) {
        return headerContent(onBack, scope, $composer, $changed);
    }

    public static kotlin.Unit access$openEmailAction(Context context) {
        return openEmailAction(context);
    }

    public static kotlin.Unit access$defaultOnNavigateWeChat() {
        return defaultOnNavigateWeChat();
    }

    public static kotlin.Unit access$restartContactScreen(a_2 onBack, a_2 onNavigateHome, a_2 onNavigateWeChat,
            boolean isGuest, ba.c_2 onNeedsLogin, int $changed, int $default, o_2 $composer, int $force) {
        return restartContactScreen(onBack, onNavigateHome, onNavigateWeChat, isGuest, onNeedsLogin, $changed,
                $default, $composer, $force);
    }

    public static kotlin.Unit access$clearRowSemantics(z_2 receiver) {
        return clearRowSemantics(receiver);
    }

    public static kotlin.Unit access$openWebsiteAction(Context context) {
        return openWebsiteAction(context);
    }

    public static kotlin.Unit access$defaultOnNavigateHome() {
        return defaultOnNavigateHome();
    }

    public static kotlin.Unit access$contactCardContent(Context context, a_2 onNavigateHome, a_2 onNavigateWeChat,
            boolean isGuest, ba.c_2 onNeedsLogin, String cachedUserCode, o1_2 localClipboardManager,
            w.v_2 scope, o_2 $composer, int $changed) {
        return contactCardContent(context, onNavigateHome, onNavigateWeChat, isGuest, onNeedsLogin,
                cachedUserCode, localClipboardManager, scope, $composer, $changed);
    }
}
