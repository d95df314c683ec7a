/*
 * Renders two Jetpack Compose sub-pages that share one layout: a page with an account QR code and
 * a customer-service page with a QR code plus a copyable ID. Each screen first probes once whether
 * a particular app package is installed. It then emits a full-size column holding a header column
 * and a content column, and passes the probe result and context into the content lambda. The
 * content draws a rounded card with the QR image, then a row with a save button and, only when the
 * probe succeeded, an open-app button. The plain functions hold the click work: copying the ID to
 * the clipboard, writing a QR drawable into the shared image collection through saveQrToGallery,
 * and launching the other app with a toast on failure.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ba.a_2;

import ca.s_2;

import app.compose.adapters.ImeSlotLambda;
import app.callbacks.BackActionLambda;
import app.callbacks.ProfileScreenLambda;
import app.dispatch2.ContextActionLambda;
import app.ui.bridge.SheetLambda;
import app.ui.callbacks.ClipboardContextLambda;

import com.dorrevo.app.R;
import com.dorrevo.app.ui.PadScaleKt;
import com.dorrevo.app.ui.PredictiveBackKt;
import com.dorrevo.app.ui.TmComponentsKt;

import java.io.OutputStream;

import l2.i_2;
import l2.j_2;

import m1.h_2;
import androidx.compose.ui.Modifier;

import m2.s1_2;

import n9.d0_2;
import n9.m_2;

import t1.m0_2;

import w.g1_2;
import w.k_2;
import w.l1_2;
import w.n1_2;
import w.o1_2;
import w.t_2;
import w.u_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;
import w0.m3_2;

import w2.g_2;

public abstract class WechatServiceScreenKt {
    /**
     * One constant feeds both the visible label on the service page and the text copyWechatId puts
     * on the clipboard, so the shown and copied IDs cannot drift apart.
     */
    private static final String WECHAT_ID = "demo_service_id";

    /**
     * Builds the account page: back handling via TmPredictiveBack, the installed-app probe, then a
     * column with a header column and a content column. It ends by attaching an ImeSlotLambda that
     * carries the original onBack and $changed, so later passes get the same inputs.
     */
    public static final void OfficialAccountScreen(final a_2 onBack, o_2 composer, final int $changed) {
        Object objM0constructorimpl;
        s_2.e(onBack, "onBack");
        v_2 composerStartRestartGroup2 = (v_2) composer;
        composerStartRestartGroup2.X(-1563264825);
        // Only when bits 1–2 of $changed are both clear does the code check onBack itself, setting
        // 4 if the check reports a change and 2 if not; if the caller already filled those bits
        // they are kept as given.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composerStartRestartGroup2.h(onBack) ? 4 : 2;
        }
        // The second argument is false only when the low two bits equal exactly 2. Example: an
        // unchanged onBack with bit 0 clear gives $dirty = 2, so the whole body goes to the else
        // branch at Q(); $dirty = 4 or 3 takes the draw branch.
        if (composerStartRestartGroup2.N($dirty & 1, ($dirty & 3) != 2)) {
            // Shifting left by three moves onBack's flag bits from positions 1–2 up to positions
            // 4–6, and the 112 mask (binary 1110000) keeps only those. Example: $dirty = 4 becomes
            // 32.
            PredictiveBackKt.TmPredictiveBack(false, onBack, composerStartRestartGroup2, ($dirty << 3) & 112, 1);
            Context context = (Context) composerStartRestartGroup2.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered check whether WeChat is installed
            boolean invalid$iv = composerStartRestartGroup2.f(context);
            Object it$iv = composerStartRestartGroup2.K();
            // The probe body runs only when the context check trips or the stored slot still holds
            // the n_2.a sentinel, so package lookup is not repeated on every pass with the same
            // context.
            if (invalid$iv || it$iv == n_2.a) {
                try {
                    // PackageManager.getPackageInfo throws NameNotFoundException when the package
                    // is absent; flag 0 asks for no extra detail, since only the throw-or-return
                    // outcome matters.
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    objM0constructorimpl = Boolean.TRUE;
                } catch (Throwable th) {
                    objM0constructorimpl = ea.a_2.s(th);
                }
                // A caught throwable becomes a Result.Failure and maps to false; a normal return
                // leaves TRUE, so the stored value is always a non-null Boolean and the unboxing
                // on the next line cannot see null.
                it$iv = (Boolean) (objM0constructorimpl instanceof kotlin.Result.Failure ? Boolean.FALSE : objM0constructorimpl);
                composerStartRestartGroup2.g0(it$iv);
            }
            boolean hasWechat = (Boolean) it$iv;
            Modifier $this$OfficialAccountScreen_u24lambda_u241 = ka.a_2.I(w.e_2.l(androidx.compose.foundation.layout.d_2.c), ka.a_2.B(composerStartRestartGroup2));
            h_2 horizontal = m1.c_2.w;
            u_2 measurePolicy = t_2.a(k_2.c, horizontal, composerStartRestartGroup2, 48);
            int compositeKeyHash$iv2 = Long.hashCode(composerStartRestartGroup2.T);
            a2_2 currentCompositionLocalMap$iv2 = composerStartRestartGroup2.l();
            Modifier modifierMaterialized$iv3 = m1.a_2.c(composerStartRestartGroup2, $this$OfficialAccountScreen_u24lambda_u241);
            i_2 constructor$iv2 = j_2.b;
            // From here the node emit runs in the same order used by every column and row in this
            // file: the j_2.f, j_2.e, j_2.g and j_2.d targets receive the measure policy, the
            // locals map, the key hash and the materialized modifier.
            composerStartRestartGroup2.Z();
            if (composerStartRestartGroup2.S) {
                composerStartRestartGroup2.k(constructor$iv2);
            } else {
                composerStartRestartGroup2.j0();
            }
            b_2.z(composerStartRestartGroup2, j_2.f, measurePolicy);
            b_2.z(composerStartRestartGroup2, j_2.e, currentCompositionLocalMap$iv2);
            l2.h_2 setCompositeKeyHash$iv2 = j_2.g;
            // The key hash is written only when S is set or the slot's stored value differs from
            // the current hash, which skips a redundant write when nothing moved.
            if (composerStartRestartGroup2.S || !s_2.a(composerStartRestartGroup2.K(), compositeKeyHash$iv2)) {
                a0.s_2.v(compositeKeyHash$iv2, composerStartRestartGroup2, compositeKeyHash$iv2, setCompositeKeyHash$iv2);
            }
            b_2.z(composerStartRestartGroup2, j_2.d, modifierMaterialized$iv3);
            Modifier modifier$iv = androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 16, 0.0f, 2);
            // The header column gets onBack wrapped in BackActionLambda with index 3; the leading
            // integer is the lambda's fixed key and must stay distinct from the content lambda's
            // key at the next PadContentColumn call.
            PadScaleKt.PadContentColumn(modifier$iv, null, null, false, i1.j_2.d(2010947834, new BackActionLambda(3, onBack), composerStartRestartGroup2), composerStartRestartGroup2, 24582, 14);
            w.e_2.d(composerStartRestartGroup2, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 10));
            // Unlike the header column, this one receives the horizontal alignment, so the card
            // and buttons are centred. The probe result is captured here, so the content lambda
            // never repeats the package lookup itself.
            PadScaleKt.PadContentColumn(androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 16, 0.0f, 2), null, horizontal, false, i1.j_2.d(-897643791, new ProfileScreenLambda(context, hasWechat), composerStartRestartGroup2), composerStartRestartGroup2, 24966, 10);
            composerStartRestartGroup2.p(true);
        } else {
            composerStartRestartGroup2.Q();
        }
        h2_2 endRestartGroup$iv = composerStartRestartGroup2.r();
        if (endRestartGroup$iv != null) {
            // Index 6 selects this screen's restart path; rerenderOfficialAccount has the matching
            // (onBack, changed, composer, changed1) shape and re-enters with bit 0 of the saved
            // flags set.
            endRestartGroup$iv.d = new ImeSlotLambda(onBack, $changed, 6);
        }
    }

    /**
     * Draws only the sub-page title and back affordance through TmSubPageHeader. Example of the
     * guard: $changed = 16 makes ($changed & 17) equal 16, so it goes to Q(); 17 or 0 draws.
     */
    public static final kotlin.Unit officialAccountHeader(a_2 $onBack, w.v_2 $this$PadContentColumn, o_2 $composer, int $changed) {
        s_2.e($this$PadContentColumn, "$this$PadContentColumn");
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N($changed & 1, ($changed & 17) != 16)) {
            TmComponentsKt.TmSubPageHeader("公众号", $onBack, composerImpl, 6);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Lays out the account card and the action row. $hasWechat is the probe value from
     * OfficialAccountScreen, so the open-app button follows what was installed when that probe
     * last ran, not the state at click time.
     */
    public static final kotlin.Unit officialAccountContent(Context $context, boolean $hasWechat, w.v_2 $this$PadContentColumn, o_2 $composer, int $changed) {
        s_2.e($this$PadContentColumn, "$this$PadContentColumn");
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N($changed & 1, ($changed & 17) != 16)) {
            Modifier $this$ambientECritical$iv$iv = d2.c_2.k(androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 12, 0.0f, 2), d0.e_2.b(16));
            Modifier $this$padding$iv = androidx.compose.foundation.a_2.b($this$ambientECritical$iv$iv, t1.s_2.c, m0_2.a);
            Modifier modifier$iv = androidx.compose.foundation.layout.a_2.l($this$padding$iv, 18);
            h_2 centerHorizontally = m1.c_2.w;
            u_2 measurePolicy = t_2.a(k_2.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash$iv2 = Long.hashCode(composerImpl.T);
            a2_2 currentCompositionLocalMap$iv2 = composerImpl.l();
            Modifier modifierMaterialized$iv3 = m1.a_2.c(composerImpl, modifier$iv);
            i_2 constructor$iv2 = j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor$iv2);
            } else {
                composerImpl.j0();
            }
            l2.h_2 measurePolicyTarget$iv2 = j_2.f;
            b_2.z(composerImpl, measurePolicyTarget$iv2, measurePolicy);
            l2.h_2 compositionLocalsTarget$iv2 = j_2.e;
            b_2.z(composerImpl, compositionLocalsTarget$iv2, currentCompositionLocalMap$iv2);
            l2.h_2 setCompositeKeyHash$iv2 = j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash$iv2)) {
                a0.s_2.v(compositeKeyHash$iv2, composerImpl, compositeKeyHash$iv2, setCompositeKeyHash$iv2);
            }
            l2.h_2 nodeSetTarget$iv2 = j_2.d;
            b_2.z(composerImpl, nodeSetTarget$iv2, modifierMaterialized$iv3);
            // The drawn drawable has the same resource ID that saveOfficialAccountQrAction writes
            // out, so the saved image matches the one on screen.
            ea.a_2.a(n4.c_2.y(R.drawable.tm_official_account_qr, composerImpl, 0), "DorreVo 公众号二维码", androidx.compose.foundation.layout.d_2.j(m1.o_2.a, 210), null, null, 0.0f, null, composerImpl, 432, 120);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 12));
            a6_2.b("DorreVo 被动精听英语", null, m0_2.d(4280689441L), ka.a_2.u(13), a3.l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
            composerImpl.p(true);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 18));
            Modifier $this$padding$iv2 = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 12, 0.0f, 2), 1.0f);
            n1_2 rowMeasurePolicy = l1_2.a(k_2.g(12), m1.c_2.s, composerImpl, 6);
            int compositeKeyHash$iv3 = Long.hashCode(composerImpl.T);
            a2_2 currentCompositionLocalMap$iv3 = composerImpl.l();
            Modifier modifierMaterialized$iv4 = m1.a_2.c(composerImpl, $this$padding$iv2);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor$iv2);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, measurePolicyTarget$iv2, rowMeasurePolicy);
            b_2.z(composerImpl, compositionLocalsTarget$iv2, currentCompositionLocalMap$iv3);
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash$iv3)) {
                a0.s_2.v(compositeKeyHash$iv3, composerImpl, compositeKeyHash$iv3, setCompositeKeyHash$iv2);
            }
            b_2.z(composerImpl, nodeSetTarget$iv2, modifierMaterialized$iv4);
            // The save callback is rebuilt only when the context check trips or the slot is empty;
            // index 16 picks the action inside ContextActionLambda.
            boolean invalid$iv = composerImpl.h($context);
            Object it$iv = composerImpl.K();
            if (invalid$iv || it$iv == n_2.a) {
                it$iv = new ContextActionLambda($context, 16);
                composerImpl.g0(it$iv);
            }
            a_2 saveQr = (a_2) it$iv;
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true means that, when both buttons are present, they split the
            // row width equally; when the probe failed, the save button alone takes the whole row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            m3_2.g(saveQr, weight, false, d0.e_2.b(24), null, null, null, ComposableSingletons$WechatServiceScreenKt.INSTANCE.getLambda$735180871$app_storeRelease(), composerImpl, 805306368, 500);
            // Each branch passes its own distinct integer before the shared p(false), so showing
            // or hiding the open-app button keeps the two cases apart instead of reusing one slot
            // layout.
            if ($hasWechat) {
                composerImpl.W(1020621351);
                boolean invalid$iv2 = composerImpl.h($context);
                Object it$iv2 = composerImpl.K();
                if (invalid$iv2 || it$iv2 == n_2.a) {
                    // A separate remembered callback with index 13, keyed on the same context
                    // check as the save action above.
                    it$iv2 = new ContextActionLambda($context, 13);
                    composerImpl.g0(it$iv2);
                }
                a_2 openWechat = (a_2) it$iv2;
                if (!(1.0f > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement b = new LayoutWeightElement(1.0f, true);
                long jD = m0_2.d(4280402010L);
                g1_2 contentPadding = w0.u_2.a;
                // The open button uses m3_2.b with a custom colour set from w0.u_2.a, while the
                // save button uses m3_2.g with defaults, so the two actions look different.
                m3_2.b(openWechat, b, false, d0.e_2.b(24), w0.u_2.a(jD, 0L, composerImpl, 14), null, null, null, ComposableSingletons$WechatServiceScreenKt.INSTANCE.getLambda$_1736643744$app_storeRelease(), composerImpl, 805306368, 484);
            } else {
                composerImpl.W(1007995981);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 14));
            Modifier modifier$iv2 = androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 12, 0.0f, 2);
            long jU = ka.a_2.u(11);
            long jU2 = ka.a_2.u(18);
            // The caption colour comes from the theme object read through h0_2.a rather than a
            // fixed value, so it follows the active theme.
            a6_2.b("保存后到微信「扫一扫 → 相册」选中即可关注", modifier$iv2, ((f0_2) composerImpl.j(h0_2.a)).s, jU, null, null, 0L, null, new h3.k_2(3), jU2, 0, false, 0, 0, null, composerImpl, 3126, 6, 129520);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 24));
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    public static final kotlin.Unit saveOfficialAccountQrAction(Context $context) {
        // Each call inserts a new gallery entry under this fixed display name; nothing here looks
        // for or replaces an earlier saved copy.
        saveQrToGallery($context, R.drawable.tm_official_account_qr, "dorrevo-official-account.png");
        return d0_2.a;
    }

    /**
     * The receiver parameter is unused. getLaunchIntentForPackage returns null when the package
     * has no launch entry, and any throwable from the lookup or from startActivity is kept as a
     * failure result; a non-null result from the m_2.a check shows a short toast (length 0 is
     * Toast.LENGTH_SHORT).
     */
    public static final kotlin.Unit openWechatApp(o1_2 $this$WptPrimaryButton_u24default, Context $context) {
        kotlin.Unit unit = d0_2.a;
        Object objM0constructorimpl;
        try {
            $context.startActivity($context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
            objM0constructorimpl = unit;
        } catch (Throwable th) {
            objM0constructorimpl = ea.a_2.s(th);
        }
        if (m_2.a(objM0constructorimpl) != null) {
            Toast.makeText($context, "打不开微信", 0).show();
        }
        return unit;
    }

    /**
     * $changed1 is ignored; only the saved $changed, with bit 0 forced on, is forwarded.
     */
    public static final kotlin.Unit rerenderOfficialAccount(a_2 $onBack, int $changed, o_2 $composer, int $changed1) {
        OfficialAccountScreen($onBack, $composer, b_2.C($changed | 1));
        return d0_2.a;
    }

    /**
     * Mirrors OfficialAccountScreen step for step, adding a clipboard read from the s1_2.e local
     * that is passed to the content for the copy-ID row. Keep the two screens in step when
     * changing the shared layout.
     */
    public static final void WechatServiceScreen(final a_2 onBack, o_2 composer, final int $changed) {
        Object objM0constructorimpl;
        s_2.e(onBack, "onBack");
        v_2 composerStartRestartGroup2 = (v_2) composer;
        composerStartRestartGroup2.X(-1696517772);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composerStartRestartGroup2.h(onBack) ? 4 : 2;
        }
        if (composerStartRestartGroup2.N($dirty & 1, ($dirty & 3) != 2)) {
            PredictiveBackKt.TmPredictiveBack(false, onBack, composerStartRestartGroup2, ($dirty << 3) & 112, 1);
            Context context = (Context) composerStartRestartGroup2.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // The cast to m2.o1_2 fails with ClassCastException if the local holds another type;
            // copyWechatId later casts the same object again, to m2.i_2.
            m2.o1_2 clipboard = (m2.o1_2) composerStartRestartGroup2.j(s1_2.e);
            // Remembered check whether WeChat is installed
            boolean invalid$iv = composerStartRestartGroup2.f(context);
            Object it$iv = composerStartRestartGroup2.K();
            if (invalid$iv || it$iv == n_2.a) {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    objM0constructorimpl = Boolean.TRUE;
                } catch (Throwable th) {
                    objM0constructorimpl = ea.a_2.s(th);
                }
                it$iv = (Boolean) (objM0constructorimpl instanceof kotlin.Result.Failure ? Boolean.FALSE : objM0constructorimpl);
                composerStartRestartGroup2.g0(it$iv);
            }
            // Same cached probe as the account page, but a separate slot, so each screen does its
            // own lookup.
            boolean hasWechat = (Boolean) it$iv;
            Modifier $this$WechatServiceScreen_u24lambda_u246 = ka.a_2.I(w.e_2.l(androidx.compose.foundation.layout.d_2.c), ka.a_2.B(composerStartRestartGroup2));
            h_2 horizontal = m1.c_2.w;
            u_2 measurePolicy = t_2.a(k_2.c, horizontal, composerStartRestartGroup2, 48);
            int compositeKeyHash$iv2 = Long.hashCode(composerStartRestartGroup2.T);
            a2_2 currentCompositionLocalMap$iv2 = composerStartRestartGroup2.l();
            Modifier modifierMaterialized$iv3 = m1.a_2.c(composerStartRestartGroup2, $this$WechatServiceScreen_u24lambda_u246);
            i_2 constructor$iv2 = j_2.b;
            composerStartRestartGroup2.Z();
            if (composerStartRestartGroup2.S) {
                composerStartRestartGroup2.k(constructor$iv2);
            } else {
                composerStartRestartGroup2.j0();
            }
            b_2.z(composerStartRestartGroup2, j_2.f, measurePolicy);
            b_2.z(composerStartRestartGroup2, j_2.e, currentCompositionLocalMap$iv2);
            l2.h_2 setCompositeKeyHash$iv2 = j_2.g;
            if (composerStartRestartGroup2.S || !s_2.a(composerStartRestartGroup2.K(), compositeKeyHash$iv2)) {
                a0.s_2.v(compositeKeyHash$iv2, composerStartRestartGroup2, compositeKeyHash$iv2, setCompositeKeyHash$iv2);
            }
            b_2.z(composerStartRestartGroup2, j_2.d, modifierMaterialized$iv3);
            Modifier modifier$iv = androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 16, 0.0f, 2);
            PadScaleKt.PadContentColumn(modifier$iv, null, null, false, i1.j_2.d(-1330787737, new BackActionLambda(4, onBack), composerStartRestartGroup2), composerStartRestartGroup2, 24582, 14);
            w.e_2.d(composerStartRestartGroup2, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 10));
            PadScaleKt.PadContentColumn(androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 16, 0.0f, 2), null, horizontal, false, i1.j_2.d(234898974, new SheetLambda(clipboard, context, hasWechat), composerStartRestartGroup2), composerStartRestartGroup2, 24966, 10);
            composerStartRestartGroup2.p(true);
        } else {
            composerStartRestartGroup2.Q();
        }
        h2_2 endRestartGroup$iv = composerStartRestartGroup2.r();
        if (endRestartGroup$iv != null) {
            // Index 7 selects this screen's restart path, paired with rerenderWechatService.
            endRestartGroup$iv.d = new ImeSlotLambda(onBack, $changed, 7);
        }
    }

    /**
     * Same guard arithmetic as officialAccountHeader; only the title text differs.
     */
    public static final kotlin.Unit wechatServiceHeader(a_2 $onBack, w.v_2 $this$PadContentColumn, o_2 $composer, int $changed) {
        s_2.e($this$PadContentColumn, "$this$PadContentColumn");
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N($changed & 1, ($changed & 17) != 16)) {
            TmComponentsKt.TmSubPageHeader("客服微信", $onBack, composerImpl, 6);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Adds a tappable ID row and a reply-hours line between the QR image and the buttons;
     * otherwise it follows officialAccountContent.
     */
    public static final kotlin.Unit wechatServiceContent(m2.o1_2 $clipboard, Context $context, boolean $hasWechat, w.v_2 $this$PadContentColumn, o_2 $composer, int $changed) {
        s_2.e($this$PadContentColumn, "$this$PadContentColumn");
        v_2 composerImpl = (v_2) $composer;
        if (composerImpl.N($changed & 1, ($changed & 17) != 16)) {
            Modifier $this$ambientECritical$iv$iv = d2.c_2.k(androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 12, 0.0f, 2), d0.e_2.b(16));
            Modifier $this$padding$iv = androidx.compose.foundation.a_2.b($this$ambientECritical$iv$iv, t1.s_2.c, m0_2.a);
            Modifier modifier$iv = androidx.compose.foundation.layout.a_2.l($this$padding$iv, 18);
            h_2 centerHorizontally = m1.c_2.w;
            u_2 measurePolicy = t_2.a(k_2.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash$iv2 = Long.hashCode(composerImpl.T);
            a2_2 currentCompositionLocalMap$iv2 = composerImpl.l();
            Modifier modifierMaterialized$iv3 = m1.a_2.c(composerImpl, modifier$iv);
            i_2 constructor$iv2 = j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor$iv2);
            } else {
                composerImpl.j0();
            }
            l2.h_2 measurePolicyTarget$iv2 = j_2.f;
            b_2.z(composerImpl, measurePolicyTarget$iv2, measurePolicy);
            l2.h_2 compositionLocalsTarget$iv2 = j_2.e;
            b_2.z(composerImpl, compositionLocalsTarget$iv2, currentCompositionLocalMap$iv2);
            l2.h_2 setCompositeKeyHash$iv2 = j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash$iv2)) {
                a0.s_2.v(compositeKeyHash$iv2, composerImpl, compositeKeyHash$iv2, setCompositeKeyHash$iv2);
            }
            l2.h_2 nodeSetTarget$iv2 = j_2.d;
            b_2.z(composerImpl, nodeSetTarget$iv2, modifierMaterialized$iv3);
            // The resource ID matches the one saveWechatServiceQrAction writes, so the saved file
            // is the image shown.
            ea.a_2.a(n4.c_2.y(R.drawable.tm_wechat_service_qr, composerImpl, 0), "客服微信二维码", androidx.compose.foundation.layout.d_2.j(m1.o_2.a, 210), null, null, 0.0f, null, composerImpl, 432, 120);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 12));
            // Bitwise | rather than || makes both checks run on every pass, so neither check is
            // skipped when the first already reports a change.
            boolean invalid$iv = composerImpl.h($clipboard) | composerImpl.h($context);
            Object it$iv = composerImpl.K();
            if (invalid$iv || it$iv == n_2.a) {
                it$iv = new ClipboardContextLambda(13, $clipboard, $context);
                composerImpl.g0(it$iv);
            }
            // The copy action is attached to the row's modifier, not to the small chip alone, so
            // the label and the chip share one handler.
            Modifier $this$padding$iv2 = androidx.compose.foundation.a_2.d(m1.o_2.a, false, null, null, (a_2) it$iv, 15);
            m1.i_2 verticalAlignment = m1.c_2.t;
            n1_2 rowMeasurePolicy = l1_2.a(k_2.g(8), verticalAlignment, composerImpl, 54);
            int compositeKeyHash$iv3 = Long.hashCode(composerImpl.T);
            a2_2 currentCompositionLocalMap$iv3 = composerImpl.l();
            Modifier modifierMaterialized$iv4 = m1.a_2.c(composerImpl, $this$padding$iv2);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor$iv2);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, measurePolicyTarget$iv2, rowMeasurePolicy);
            b_2.z(composerImpl, compositionLocalsTarget$iv2, currentCompositionLocalMap$iv3);
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash$iv3)) {
                a0.s_2.v(compositeKeyHash$iv3, composerImpl, compositeKeyHash$iv3, setCompositeKeyHash$iv2);
            }
            b_2.z(composerImpl, nodeSetTarget$iv2, modifierMaterialized$iv4);
            // The label is built from WECHAT_ID, the same constant the copy action puts on the
            // clipboard.
            String wText = n3.a_2.f("微信号 ", WECHAT_ID);
            a6_2.b(wText, null, m0_2.d(4280689441L), ka.a_2.u(13), a3.l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);
            // This chip has no handler of its own; taps reach the action attached to the enclosing
            // row's modifier.
            a6_2.b("复制", androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(d2.c_2.k(m1.o_2.a, d0.e_2.b(6)), m0_2.d(4293193703L), m0_2.a), 7, 2), m0_2.d(4280263779L), ka.a_2.u(10), a3.l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131024);
            composerImpl.p(true);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 4));
            a6_2.b("工作日 9:00\u201418:00 回复", null, m0_2.d(4285425502L), ka.a_2.u(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3462, 0, 131058);
            composerImpl.p(true);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 18));
            Modifier $this$padding$iv3 = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 12, 0.0f, 2), 1.0f);
            n1_2 rowMeasurePolicy2 = l1_2.a(k_2.g(12), m1.c_2.s, composerImpl, 6);
            int compositeKeyHash$iv4 = Long.hashCode(composerImpl.T);
            a2_2 currentCompositionLocalMap$iv4 = composerImpl.l();
            Modifier modifierMaterialized$iv5 = m1.a_2.c(composerImpl, $this$padding$iv3);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor$iv2);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, measurePolicyTarget$iv2, rowMeasurePolicy2);
            b_2.z(composerImpl, compositionLocalsTarget$iv2, currentCompositionLocalMap$iv4);
            if (composerImpl.S || !s_2.a(composerImpl.K(), compositeKeyHash$iv4)) {
                a0.s_2.v(compositeKeyHash$iv4, composerImpl, compositeKeyHash$iv4, setCompositeKeyHash$iv2);
            }
            b_2.z(composerImpl, nodeSetTarget$iv2, modifierMaterialized$iv5);
            // Index 14 for the save action, rebuilt only on a context change or an empty slot, as
            // on the account page.
            boolean invalid$iv2 = composerImpl.h($context);
            Object it$iv2 = composerImpl.K();
            if (invalid$iv2 || it$iv2 == n_2.a) {
                it$iv2 = new ContextActionLambda($context, 14);
                composerImpl.g0(it$iv2);
            }
            a_2 saveQr = (a_2) it$iv2;
            if (!(1.0f > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            m3_2.g(saveQr, weight, false, d0.e_2.b(24), null, null, null, ComposableSingletons$WechatServiceScreenKt.INSTANCE.getLambda$884642036$app_storeRelease(), composerImpl, 805306368, 500);
            // As on the account page, the branch keys differ and the button is omitted when the
            // probe returned false; the remembered callback uses index 15.
            if ($hasWechat) {
                composerImpl.W(-2051586086);
                boolean invalid$iv3 = composerImpl.h($context);
                Object it$iv3 = composerImpl.K();
                if (invalid$iv3 || it$iv3 == n_2.a) {
                    it$iv3 = new ContextActionLambda($context, 15);
                    composerImpl.g0(it$iv3);
                }
                a_2 openWechat = (a_2) it$iv3;
                if (!(1.0f > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement b = new LayoutWeightElement(1.0f, true);
                long jD = m0_2.d(4280402010L);
                g1_2 contentPadding = w0.u_2.a;
                m3_2.b(openWechat, b, false, d0.e_2.b(24), w0.u_2.a(jD, 0L, composerImpl, 14), null, null, null, ComposableSingletons$WechatServiceScreenKt.INSTANCE.getLambda$_1719044531$app_storeRelease(), composerImpl, 805306368, 484);
            } else {
                composerImpl.W(-2057834880);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 14));
            Modifier modifier$iv2 = androidx.compose.foundation.layout.a_2.n(m1.o_2.a, 12, 0.0f, 2);
            long jU = ka.a_2.u(11);
            long jU2 = ka.a_2.u(18);
            // The embedded newline splits the caption into two lines: one for the scan route and
            // one for the copy-and-search route.
            a6_2.b("保存后到微信「扫一扫 → 相册」选中即可添加\n或复制微信号，在微信搜索添加", modifier$iv2, ((f0_2) composerImpl.j(h0_2.a)).s, jU, null, null, 0L, null, new h3.k_2(3), jU2, 0, false, 0, 0, null, composerImpl, 3126, 6, 129520);
            w.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 24));
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Wraps the ID in g_2 before handing it to the clipboard. The toast repeats the ID so the user
     * sees exactly what was copied.
     */
    public static final kotlin.Unit copyWechatId(m2.o1_2 $clipboard, Context $context) {
        String id = WECHAT_ID;
        ((m2.i_2) $clipboard).a(new g_2(id));
        Toast.makeText($context, "已复制微信号 " + id, 0).show();
        return d0_2.a;
    }

    /**
     * Same save path as the account page with its own drawable and file name; the two names differ
     * so the two saved images stay apart in the gallery.
     */
    public static final kotlin.Unit saveWechatServiceQrAction(Context $context) {
        saveQrToGallery($context, R.drawable.tm_wechat_service_qr, "dorrevo-service-wechat.png");
        return d0_2.a;
    }

    /**
     * Same body as openWechatApp; the two are separate copies, so a change to the failure message
     * must be made in both.
     */
    public static final kotlin.Unit openWechatAppFromService(o1_2 $this$WptPrimaryButton_u24default, Context $context) {
        kotlin.Unit unit = d0_2.a;
        Object objM0constructorimpl;
        try {
            $context.startActivity($context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
            objM0constructorimpl = unit;
        } catch (Throwable th) {
            objM0constructorimpl = ea.a_2.s(th);
        }
        if (m_2.a(objM0constructorimpl) != null) {
            Toast.makeText($context, "打不开微信", 0).show();
        }
        return unit;
    }

    /**
     * Like rerenderOfficialAccount: drops $changed1 and re-enters with bit 0 of the saved flags
     * set.
     */
    public static final kotlin.Unit rerenderWechatService(a_2 $onBack, int $changed, o_2 $composer, int $changed1) {
        WechatServiceScreen($onBack, $composer, b_2.C($changed | 1));
        return d0_2.a;
    }

    /**
     * Decodes a drawable, inserts a row in the external image collection, streams a PNG into it
     * and toasts the outcome. Every exception is caught at the outer level and counts as failure,
     * so callers never see a throw.
     */
    private static final void saveQrToGallery(Context $context, int drawableRes, String displayName) {
        Object objM0constructorimpl;
        try {
            // A throw from decoding or the null check lands in the outer catch and gives the
            // failure toast.
            Bitmap bitmap = BitmapFactory.decodeResource($context.getResources(), drawableRes);
            s_2.d(bitmap, "decodeResource(...)");
            ContentValues values = new ContentValues();
            // These strings are the MediaStore column values for display name, MIME type and
            // relative path.
            values.put("_display_name", displayName);
            values.put("mime_type", "image/png");
            // The relative-path column exists only from API 29; on older devices the entry goes to
            // the collection's default location.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put("relative_path", "Pictures/TingUp");
            }
            // A null URI means no row was created, so the result stays false and nothing needs
            // deleting.
            Uri uri = $context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            boolean z = false;
            if (uri != null) {
                OutputStream os = $context.getContentResolver().openOutputStream(uri);
                boolean written;
                // A null stream skips compression and counts as not written, which leads to
                // removing the row below.
                if (os == null) {
                    written = false;
                } else {
                    try {
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    } catch (Throwable th) {
                        x6.c_2.b(os, th);
                        // The exception is rethrown after x6.c_2.b, so the outer catch turns it
                        // into failure.
                        throw th;
                    }
                    // The stream is closed only after compress returns normally; the row counts as
                    // saved only when compress also returned true.
                    os.close();
                }
                // A failed delete is swallowed so the user still gets the failure toast instead of
                // an exception.
                if (!written) {
                    // Remove the empty gallery entry
                    try {
                        $context.getContentResolver().delete(uri, null, null);
                    } catch (Throwable th) {
                        ea.a_2.s(th);
                    }
                } else {
                    z = true;
                }
            }
            objM0constructorimpl = z;
        } catch (Throwable th) {
            objM0constructorimpl = ea.a_2.s(th);
        }
        // Failure maps to false. Example: insert returning null leaves z false, so ok is false and
        // the fallback text shows.
        boolean ok = ((Boolean) (objM0constructorimpl instanceof kotlin.Result.Failure ? Boolean.FALSE : objM0constructorimpl)).booleanValue();
        // Length 1 is Toast.LENGTH_LONG. On failure the message points to taking a screenshot
        // instead.
        Toast.makeText($context, ok ? "已保存到相册" : "保存失败，可截图后到微信「扫一扫 → 相册」", 1).show();
    }
}
