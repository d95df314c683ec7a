/*
 * A WebView client that lets file-scheme URLs load inside the view and sends any other URL to the
 * system as a view intent, returning true so the WebView itself does not load that URL.
 */
package com.dorrevo.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ca.s_2;

public final class LegalScreenKt$LegalScreen$1$1$1$1$1 extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        s_2.e(view, "view");
        s_2.e(request, "request");
        Uri url = request.getUrl();
        // Returning false here leaves the load to the WebView, so pages inside the bundled assets
        // keep navigating in place.
        if (s_2.a(url.getScheme(), "file")) {
            return false;
        }
        // Links outside the bundled assets open in an external app
        try {
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
        } catch (Throwable th) {
            // The throwable is handed off here, and the method still returns true, so a failed
            // launch consumes the link.
            ea.a_2.s(th);
        }
        return true;
    }
}
