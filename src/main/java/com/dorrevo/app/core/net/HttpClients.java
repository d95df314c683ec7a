/*
 * Keeps one process-wide HTTP client, created on first use from the application context and reused
 * afterwards. build sets the builder values, then adds three interceptors to the builder's c list
 * in order: headers, session, then failover over API_BASES.
 */
package com.dorrevo.app.core.net;

import android.content.Context;

import ca.s_2;

import cb.x_2;
import cb.y_2;

import com.dorrevo.app.core.config.TuEndpoints;

import db.b_2;

import ea.a_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HttpClients {

    public static final HttpClients INSTANCE = new HttpClients();
    public static final int $stable;

    private static final List<String> API_BASES = a_2.L(TuEndpoints.INSTANCE.getApiBase());
    private static volatile y_2 shared;

    static {
        $stable = 8;
    }

    private HttpClients() {}

    private final y_2 build(Context context) {
        final x_2 httpClientBuilder = new x_2();
        httpClientBuilder.a(10L);
        final TimeUnit seconds = TimeUnit.SECONDS;
        httpClientBuilder.b(20L, seconds);
        httpClientBuilder.f = false;
        httpClientBuilder.v = b_2.b(25L, seconds);
        final TmHeadersInterceptor interceptor = new TmHeadersInterceptor(context);
        httpClientBuilder.c.add(interceptor);
        httpClientBuilder.c.add(new SessionInterceptor(context));
        httpClientBuilder.c.add(new ApiFailoverInterceptor(API_BASES));
        return new y_2(httpClientBuilder);
    }
    public final List<String> getAPI_BASES() {
        return HttpClients.API_BASES;
    }
    public final y_2 shared(Context context) {
        s_2.e(context, "context");

        // Double-checked creation: the volatile field is read once without locking, then read
        // again inside synchronized, so two first callers together build only one client.
        final y_2 sharedClient = HttpClients.shared;
        if (sharedClient == null) {
            y_2 created;
            synchronized (this) {
                created = HttpClients.shared;
                if (created == null) {
                    // Only the first caller's context is used, reduced to the application context
                    // because the client is cached in a static field and its interceptors are
                    // given this context.
                    final Context applicationContext = context.getApplicationContext();
                    s_2.d(applicationContext, "getApplicationContext(...)");

                    created = INSTANCE.build(applicationContext);
                    HttpClients.shared = created;
                }
            }
            return created;
        }
        return sharedClient;
    }
}
