/*
 * Adds an interceptor to an x_2 builder, so requests that pass through clients built from that
 * builder carry the same Referer header.
 */
package com.dorrevo.app.core.net;

import cb.a0_2;
import cb.b0_2;
import cb.f0_2;
import cb.s_2;
import cb.t_2;
import cb.x_2;

import hb.f_2;

public abstract class StaticNetKt {
    /** 给 builder 加一个拦截器：每个请求都带上固定的 Referer 头。 */
    public static final x_2 withStaticReferer(x_2 builder) {
        t_2 interceptor = new t_2() {
            @Override
            public final f0_2 intercept(s_2 chain) {
                f_2 realChain = (f_2) chain;
                // The request comes from the chain's i field and is copied into a builder with
                // a(). The builder gets the header through n, is rebuilt with i() and is handed to
                // f.
                a0_2 requestBuilder = ((b0_2) realChain.i).a();
                requestBuilder.n("Referer", "https://static-host.example/");
                return realChain.f(requestBuilder.i());
            }
        };
        builder.c.add(interceptor);
        return builder;
    }
}
