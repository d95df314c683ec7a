/*
 * Keeps one shared y_2 client, which getClient reads through client$delegate. buildClient makes it
 * from an x_2 builder that gets two settings and the fixed Referer interceptor from StaticNetKt
 * before y_2 is built from it.
 */
package com.dorrevo.app.core.net;

import cb.x_2;
import cb.y_2;

import d2.c_2;

import java.util.concurrent.TimeUnit;

import n9.g_2;

/** 带固定 Referer 头的共享 HTTP 客户端，惰性创建。 */
public final class StaticHttp {
    public static final StaticHttp INSTANCE = new StaticHttp();
    public static final int $stable = 8;

    private StaticHttp() {}

    private static final g_2 client$delegate = c_2.G(() -> buildClient());

    private static y_2 buildClient() {
        x_2 b = new x_2();
        b.a(8L);
        b.b(10L, TimeUnit.SECONDS);
        StaticNetKt.withStaticReferer(b);
        return new y_2(b);
    }

    public final y_2 getClient() {
        return (y_2) client$delegate.getValue();
    }
}
