/*
 * Fixes the API base, its origin and the content origin once during class initialization. Each
 * comes from a JVM system property or a built-in default. Endpoint URLs are then built by
 * appending paths to them, and getStaticBase returns the origin that originOf works out from
 * apiBase.
 */
package com.dorrevo.app.core.config;

import ca.Intrinsics;

import ka.StringsKt;

/**
 * Runtime content and API endpoints.
 */
public final class TuEndpoints {
    private static final String nativeConfigJson = null;
    private static final String quotesJson = null;
    public static final TuEndpoints INSTANCE;
    private static final String apiBase;
    private static final String apiOrigin;
    private static final String contentOrigin;

    static {
        TuEndpoints tuEndpoints = new TuEndpoints();
        INSTANCE = tuEndpoints;
        apiBase = StringsKt.A0(System.getProperty("dorrevo.apiBase", "https://api.lessons.example/tup-api"), '/');
        // This line must come after the INSTANCE and apiBase assignments, because static
        // initializers run in order and both values are read here.
        apiOrigin = INSTANCE.originOf$app_storeRelease(apiBase);
        contentOrigin = StringsKt.A0(System.getProperty("dorrevo.contentOrigin", "https://media.lessons.example"), '/');
    }

    private TuEndpoints() {
    }

    public final String getApiBase() {
        return apiBase;
    }

    public final String getLessonsRoot() {
        return contentOrigin + "/lessons";
    }

    public final String getNativeConfigJson() {
        return nativeConfigJson;
    }

    public final String getNativeMessagesJson() {
        return apiBase + "/native-messages.json";
    }

    public final String getQuotesJson() {
        return quotesJson;
    }

    public final String getStaticBase() {
        return apiOrigin;
    }

    public final String getVersionJson() {
        return apiBase + "/version.json";
    }

    public final String originOf$app_storeRelease(String url) {
        Intrinsics.e(url, "url");
        int schemeEnd = StringsKt.h0(url, "://", 0, 6);
        if (schemeEnd < 0) {
            return StringsKt.A0(url, '/');
        }
        // Searching from schemeEnd + 3 starts past the three characters of "://", so the slashes
        // of the separator are not taken as the path start. When no later slash is found, the url
        // is kept whole.
        int pathStart = StringsKt.g0(url, '/', schemeEnd + 3, 4);
        if (pathStart >= 0) {
            String substring = url.substring(0, pathStart);
            Intrinsics.d(substring, "substring(...)");
            url = substring;
        }
        return StringsKt.A0(url, '/');
    }
}
