/*
 * Gates third-party SDK setup on stored privacy consent. ensureConsented asks ConsentStore and
 * logs an error naming the SDK when consent is missing. It then returns the consent flag, so
 * callers such as WeChatSdk.ensureApi can stop before creating anything.
 */
package com.dorrevo.app.core.sdk;

import android.content.Context;
import android.support.v4.media.session.b_2;
import android.util.Log;

import com.dorrevo.app.core.consent.ConsentStore;

import u9.a_2;

public final class SdkGate {
    public static final SdkGate INSTANCE = new SdkGate();

    private SdkGate() {}

    /**
     * SDK 初始化前调用。未获隐私同意 → 拦截 + Logcat ERROR。
     *
     * @return true = 已同意，可继续；false = 已拦截
     */
    public final boolean ensureConsented(Context context, Sdk sdk) {
        boolean hasConsent = ConsentStore.INSTANCE.hasConsent(context);
        // This only logs and throws nothing, so the caller must check the returned flag to
        // actually skip setup.
        if (!hasConsent) {
            Log.e("TmSdkGate", "拦截: 隐私同意前试图初始化 " + sdk.getDisplayName() + " —— 调用点有 bug, 别放过");
        }
        return hasConsent;
    }

    /**
     * Each constant carries the display name used in the blocked-setup log line, plus a milestone
     * label.
     */
    public enum Sdk {
        WECHAT("微信开放平台 SDK (登录 SendAuth + APP 支付 PayReq)", "M0/M3"),
        ALIPAY("支付宝 App 支付 SDK", "M3");

        private static final a_2 $ENTRIES = b_2.w(values());
        private final String displayName;
        private final String milestone;

        Sdk(String displayName, String milestone) {
            this.displayName = displayName;
            this.milestone = milestone;
        }

        public final String getDisplayName() {
            return this.displayName;
        }
    }
}
