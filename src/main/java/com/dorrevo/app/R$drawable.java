/*
 * Integer ids for drawable resources; callers pass them to Android resource lookups.
 */
package com.dorrevo.app;

public abstract class R$drawable {
    public static int ic_apple_logo = 2131165184;
    public static int ic_mic = 2131165191;
    public static int tm_official_account_qr = 2131165282;
    public static int tm_wechat_service_qr = 2131165283;
    public static int tm_wordmark = 2131165284;
    public static int tm_wordmark_mono = 2131165285;
}
