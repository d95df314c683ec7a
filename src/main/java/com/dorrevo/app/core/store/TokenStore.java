/*
 * Keeps the sign-in token and its flags as string entries in LegacyPrefs through the single
 * INSTANCE, and reads a numeric user id from a token's middle dot-separated segment. save writes
 * the token along with the ever-logged-in and auto-login flags. clear blanks only the token and
 * the auto-login flag, so the ever-logged-in flag and hasEverLoggedIn survive a logout.
 */
package com.dorrevo.app.core.store;

import android.content.Context;
import android.util.Base64;

import java.util.List;

import jsonkit.JsonCodec;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.Charsets;
import textkit.NumberParsers;
import textkit.TextUtilsKt;

/**
 * 认证 token 存取（Prefs 键 dorrevo_token / dorrevo_auto_login）。
 */
public final class TokenStore {

    public static final TokenStore INSTANCE = new TokenStore();

    private TokenStore() {}

    /** 当前 token；没有或为空白时返回 null。 */
    public String token(Context context) {
        String t = LegacyPrefs.INSTANCE.read(context, "dorrevo_token");
        // clear stores an empty string instead of removing the entry, so a blank value counts as
        // no token.
        return (t == null || TextUtilsKt.isBlank(t)) ? null : t;
    }

    /** 保存 token，并标记曾登录与自动登录。 */
    public void save(Context context, String token) {
        LegacyPrefs p = LegacyPrefs.INSTANCE;
        p.write(context, "dorrevo_token", token);
        p.write(context, "dorrevo_token_ever", "1");
        p.write(context, "dorrevo_auto_login", "true");
    }

    /** 清除 token 与自动登录标记。 */
    public void clear(Context context) {
        LegacyPrefs p = LegacyPrefs.INSTANCE;
        p.write(context, "dorrevo_token", "");
        p.write(context, "dorrevo_auto_login", "");
    }

    /** 是否曾经登录过。 */
    public boolean hasEverLoggedIn(Context context) {
        return LegacyPrefs.INSTANCE.read(context, "dorrevo_token_ever") != null;
    }

    /** 从 token 的 payload 段的 sub 字段解出 userId；解析失败返回 null。 */
    public Long userIdFromToken(String token) {
        try {
            List<String> parts = TextUtilsKt.split(token, new char[]{'.'});
            if (parts.size() < 2) return null;
            // The second segment is decoded as URL-safe Base64 without padding: for "h.p.s" only
            // "p" is read, and a token with no dot has already returned null.
            byte[] bytes = Base64.decode(parts.get(1),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String json = new String(bytes, Charsets.UTF_8);
            JsonElement el = JsonCodec.Default.parseElement(json);
            if (el instanceof JsonObject) {
                JsonElement sub = ((JsonObject) el).get("sub");
                String s = sub instanceof JsonPrimitive
                        ? ((JsonPrimitive) sub).getContent() : null;
                return s == null ? null : NumberParsers.parseLong(s);
            }
            return null;
        } catch (Throwable t) {
            // Bad Base64, invalid JSON or an unparseable sub value all end here as null instead of
            // propagating.
            return null;
        }
    }
}
