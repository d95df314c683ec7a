/*
 * Creates the WeChat IWXAPI once and keeps it in a volatile field. It does so only when a login or
 * pay feature flag is on, the app id passes the o_2.j0 test in getEnabled, and SdkGate reports
 * consent. isInstalled goes through ensureApi, so asking whether WeChat is installed can itself
 * create and register the API or log a consent error.
 */
package com.dorrevo.app.core.sdk;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorrevo.app.core.config.FeatureFlags;

import ea.a_2;

import ka.o_2;


public final class WeChatSdk {
    public static final WeChatSdk INSTANCE = new WeChatSdk();
    public static final int $stable = 8;
    private static volatile IWXAPI api;

    private WeChatSdk() {}

    /** 惰性创建并注册 IWXAPI；未启用、未获隐私同意或创建失败时返回 null。 */
    public final synchronized IWXAPI ensureApi(Context context) {
        // The method is synchronized, so concurrent first calls create and register at most one
        // instance. A null from a failed attempt is not cached, so the next call tries again.
        IWXAPI iwxapi = api;
        if (iwxapi != null) {
            return iwxapi;
        }
        if (!getEnabled()) {
            return null;
        }
        if (!SdkGate.INSTANCE.ensureConsented(context, SdkGate.Sdk.WECHAT)) {
            return null;
        }
        Object result;
        try {
            String app_id = "YOUR_WECHAT_APP_ID";
            IWXAPI created = WXAPIFactory.createWXAPI(context.getApplicationContext(), app_id, true);
            result = created;
            created.registerApp(app_id);
        } catch (Throwable e) {
            result = a_2.s(e);
        }
        // A thrown exception becomes a Result failure and leaves api untouched, so api is still
        // null here and null is returned.
        if (!(result instanceof kotlin.Result.Failure)) {
            api = (IWXAPI) result;
        }
        return api;
    }

    public final boolean getEnabled() {
        // The flag is true when either WeChat flag is on and the o_2.j0 test on the app id literal
        // is false. getLoginEnabled applies the same test with the login flag only.
        return (FeatureFlags.INSTANCE.getWECHAT_LOGIN() || FeatureFlags.INSTANCE.getWECHAT_PAY()) && !o_2.j0("YOUR_WECHAT_APP_ID");
    }

    public final boolean getLoginEnabled() {
        return FeatureFlags.INSTANCE.getWECHAT_LOGIN() && !o_2.j0("YOUR_WECHAT_APP_ID");
    }

    public final boolean isInstalled(Context context) {
        IWXAPI wxApi = ensureApi(context);
        return wxApi != null && wxApi.isWXAppInstalled();
    }
}
