/*
 * Shows a bundled legal document in a full screen. LegalScreen ties predictive back to onBack and
 * gives TmScreen a content block that draws a back button, the document title and a hosted
 * WebView. createWebView builds that view with JavaScript off and the link-routing client.
 * updateWebView applies the text zoom and loads the asset URL, and skips the load when the view
 * already shows it. A factory object is cached once in the composer, while the update object is
 * rebuilt whenever the zoom or URL changes, and the public static methods forward to the private
 * bodies.
 */
package com.dorrevo.app.ui;

import app.runtime.internal.c0_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import app.dispatch2.SwitchDispatcher;

import app.compose.adapters.m_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import androidx.compose.foundation.layout.d_2;

import ca.s_2;

import d2.c_2;

import i1.j_2;

import androidx.compose.ui.Modifier;

import n9.d0_2;

public abstract class LegalScreenKt {
    /**
     * Draws doc with predictive back and the TmScreen frame. The restart scope set at the end lets
     * the runtime call it again with the same doc, onBack and changed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static final void LegalScreen(final LegalDoc doc, final ba.a_2 onBack, o_2 composer, final int changed) {
        int dirty;
        s_2.e(doc, "doc");
        s_2.e(onBack, "onBack");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1112141372);
        // When the caller gives no change bits for doc (mask 6), its ordinal decides between 4 and
        // 2. Comparing the ordinal instead of the object keeps the check cheap for an enum.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.d(doc.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onBack) ? 32 : 16;
        }
        // 19 masks bit 0 plus the low flags of doc (2) and onBack (16). The body is skipped only
        // when the result is exactly 18, meaning both parameters carry the 2 and 16 flags and bit
        // 0 is clear.
        if (composerImpl.N(dirty & 1, (dirty & 19) != 18)) {
            // dirty & 112 keeps only onBack's bits (0x70), so the back handler gets its flags in
            // the same position onBack has in this method.
            PredictiveBackKt.TmPredictiveBack(false, onBack, composerImpl, dirty & 112, 1);
            TmComponentsKt.TmScreen(null, false, 0, 0, false, j_2.d(197242603, new m_2(0, onBack, doc), composerImpl), composerImpl, 196656, 29);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // The stored object captures the original changed value, not dirty, so a restart
            // recomputes the flags from scratch.
            scope.d = new c0_2(doc, onBack, changed, 2);
        }
    }

    /**
     * Content of TmScreen. It reads the window scale each pass, so a density change alters the
     * zoom handed to the update object.
     */
    private static final kotlin.Unit LegalScreen$lambda$0(ba.a_2 onBack, LegalDoc doc, w.v_2 $this$TmScreen, o_2 composer, int changed) {
        s_2.e($this$TmScreen, "$this$TmScreen");
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
            TmComponentsKt.TmBack(onBack, null, composerImpl, 0, 2);
            TmComponentsKt.TmTitle(doc.getTitle(), null, 0, composerImpl, 0, 6);
            String assetUrl = n3.a_2.f("file:///android_asset/", doc.getAssetPath());
            // Text zoom follows the window scale, in percent
            int textZoom = (int) (PadScaleKt.currentWindowScale(composerImpl, 0) * 100);
            Modifier modifier = c_2.l(d_2.c);
            Object factory = composerImpl.K();
            d1_2 empty = n_2.a;
            // The factory is created only while its slot is still empty on the first pass. Later
            // passes reuse the cached object, so the hosted view is not rebuilt.
            if (factory == empty) {
                factory = new SwitchDispatcher(3);
                composerImpl.g0(factory);
            }
            kotlin.jvm.functions.Function1 webViewFactory = (kotlin.jvm.functions.Function1) factory;
            // A plain | instead of || makes both comparisons run on every pass, so each value is
            // checked against its own slot in a fixed order.
            boolean invalid = composerImpl.d(textZoom) | composerImpl.f(assetUrl);
            Object update = composerImpl.K();
            if (invalid || update == empty) {
                update = new app.compose.adapters.ScreenActionLambda(textZoom, assetUrl, 0);
                composerImpl.g0(update);
            }
            // The flag 54 goes with the factory, modifier and update object passed here.
            androidx.compose.ui.viewinterop.a_2.a(webViewFactory, modifier, (ba.c_2) update, composerImpl, 54);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Builds the hosted view with JavaScript disabled and a client that keeps file URLs inside and
     * sends other links out through an intent.
     */
    private static final WebView LegalScreen$lambda$0$0$0(Context ctx) {
        s_2.e(ctx, "ctx");
        WebView view = new WebView(ctx);
        view.getSettings().setJavaScriptEnabled(false);
        LegalScreenKt$LegalScreen$1$1$1$1$1 legalScreenKt$LegalScreen$1$1$1$1$1 = new LegalScreenKt$LegalScreen$1$1$1$1$1();
        view.setWebViewClient(legalScreenKt$LegalScreen$1$1$1$1$1);
        return view;
    }

    /**
     * Runs on each update. The text zoom is set every time, while loadUrl is called only when the
     * view's current URL differs from assetUrl. That covers the first load, when getUrl is still
     * null, and a change of document.
     */
    private static final kotlin.Unit LegalScreen$lambda$0$1$0(int textZoom, String assetUrl, WebView it) {
        s_2.e(it, "it");
        it.getSettings().setTextZoom(textZoom);
        // Only reload when the document changed
        if (!s_2.a(it.getUrl(), assetUrl)) {
            it.loadUrl(assetUrl);
        }
        return d0_2.a;
    }

    private static final kotlin.Unit LegalScreen$lambda$1(LegalDoc doc, ba.a_2 onBack, int changed, o_2 composer, int force) {
        // Bit 0 is ORed into changed before it is passed through a1.b_2.C, and the result reaches
        // LegalScreen as its changed argument.
        LegalScreen(doc, onBack, composer, a1.b_2.C(changed | 1));
        return d0_2.a;
    }

    public static kotlin.Unit recomposeLegalScreen(LegalDoc doc, ba.a_2 onBack, int changed, o_2 composer, int force) {
        return LegalScreen$lambda$1(doc, onBack, changed, composer, force);
    }

    public static WebView createWebView(Context context) {
        return LegalScreen$lambda$0$0$0(context);
    }

    public static kotlin.Unit legalScreenContent(ba.a_2 onBack, LegalDoc doc, w.v_2 scope, o_2 composer, int changed) {
        return LegalScreen$lambda$0(onBack, doc, scope, composer, changed);
    }

    public static kotlin.Unit updateWebView(int textZoom, String assetUrl, WebView view) {
        return LegalScreen$lambda$0$1$0(textZoom, assetUrl, view);
    }
}
