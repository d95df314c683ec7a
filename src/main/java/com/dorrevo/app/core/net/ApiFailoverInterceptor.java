/*
 * Retries requests aimed at any configured API host against each base in turn until one answers.
 * The constructor turns the URL list into parsed bases and a set of their hosts, and intercept
 * uses that set to leave every other request untouched. order() puts the base at stickyIdx first,
 * and each success stores its index there, so later calls start at the base that worked last.
 * mayRetryOnAnotherBase decides whether a failed attempt may move on to the next base.
 */
package com.dorrevo.app.core.net;

import android.util.Log;

import ca.j_2;
import ca.s_2;

import cb.a0_2;
import cb.b0_2;
import cb.f0_2;
import cb.q_2;
import cb.r_2;
import cb.t_2;

import d2.c_2;

import ea.a_2;

import ha.b_2;

import hb.f_2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import ka.o_2;

import o9.m_2;
import o9.n_2;

public final class ApiFailoverInterceptor implements t_2 {

    private static final Companion Companion = new Companion(null);
    public static final int $stable;

    private final List<r_2> bases;
    /**
     * Holds the d field of every base; a request whose host is not in this set bypasses failover.
     */
    private final Set<String> baseHosts;
    /**
     * Index into bases, written only after a successful attempt and read by order() at the start
     * of each call; volatile, so other threads see the latest write.
     */
    private volatile int stickyIdx;

    static {
        $stable = 8;
    }

    public ApiFailoverInterceptor(List<String> baseUrls) {
        s_2.e(baseUrls, "baseUrls");
        // distinct base URLs without the trailing slash, parsed once
        final Iterable distinctUrls = m_2.t0(baseUrls);
        final ArrayList<r_2> list = new ArrayList<>(n_2.m0(distinctUrls, 10));
        for (Object url : distinctUrls) {
            final String trimmed = o_2.A0((String) url, '/');
            final q_2 urlBuilder = new q_2();
            urlBuilder.d(null, trimmed);
            list.add(urlBuilder.a());
        }
        bases = list;
        final ArrayList<String> hosts = new ArrayList<>(n_2.m0(bases, 10));
        for (r_2 base : bases) {
            hosts.add(base.d);
        }
        baseHosts = m_2.S0(hosts);
    }
    /**
     * Without a body (request.d null in intercept), any IOException allows the next base; with a
     * body, only these five exception types do. A SocketTimeoutException therefore moves on when
     * hasBody is false but is rethrown when it is true.
     */
    private final boolean mayRetryOnAnotherBase(IOException e, boolean hasBody) {
        if (!hasBody) {
            return true;
        }
        if (e instanceof ConnectException) {
            return true;
        }
        if (e instanceof UnknownHostException) {
            return true;
        }
        if (e instanceof NoRouteToHostException) {
            return true;
        }
        if (e instanceof PortUnreachableException) {
            return true;
        }
        if (e instanceof SSLHandshakeException) {
            return true;
        }
        return false;
    }
    // the base that last worked goes first, the others follow in their order
    private final List<Integer> order() {
        // stickyIdx is passed through c_2.q with 0 and a_2.G(bases) before use, and rest keeps
        // every index from a_2.F(bases) except first, so first is not listed twice.
        final int first = c_2.q(stickyIdx, 0, a_2.G(bases));
        final List list = a_2.L(first);
        final b_2 indices = a_2.F(bases);
        final ArrayList rest = new ArrayList();
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            final Object index = iterator.next();
            if (((Number) index).intValue() != first) {
                rest.add(index);
            }
        }
        return m_2.G0(list, rest);
    }
    @Override
    public f0_2 intercept(cb.s_2 chain) {
        try {
            s_2.e(chain, "chain");
            final f_2 realChain = (f_2) chain;
            final b0_2 request = (b0_2) realChain.i;
            // Requests to other hosts go straight down the chain, with no retry and no change to
            // stickyIdx.
            if (!this.baseHosts.contains(request.a.d)) {
                return realChain.f(request);
            }
            final boolean hasBody = request.d != null;
            IOException lastError = null;
            for (Number number : this.order()) {
                final int index = number.intValue();
                final r_2 base = this.bases.get(index);
                // The retry URL starts from the request's own URL and takes only the base's a, d
                // and e values.
                final q_2 urlBuilder = request.a.f();
                urlBuilder.f(base.a);
                urlBuilder.c(base.d);
                urlBuilder.e(base.e);
                final r_2 url = urlBuilder.a();
                try {
                    // lets the IOException below be caught although the chain does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    final a0_2 requestBuilder = request.a();
                    requestBuilder.b = url;
                    final b0_2 retriedRequest = requestBuilder.i();
                    final f0_2 response = realChain.f(retriedRequest);
                    // Saved only on success, so the next call tries this base first.
                    this.stickyIdx = index;
                    return response;
                } catch (IOException e) {
                    lastError = e;
                    if (!this.mayRetryOnAnotherBase(e, hasBody)) {
                        Log.d("TmApi", request.a.b() + " 失败且不可换基座重发: " + e.getClass().getSimpleName());
                        throw e;
                    }
                    Log.d(
                            "TmApi",
                            new StringBuilder().append(request.a.b()).append(" 在 ").append(base.d).append(" 连不上 (").append(e.getClass().getSimpleName()).append("), 试下一个基座").toString()
                    );
                }
            }
            // lastError stays null only if order() gave no index, because every iteration returns,
            // rethrows or records its error.
            throw lastError == null ? new IOException("所有 API 基座都连不上") : lastError;
        } catch (Throwable undeclared$) {
            // Any throwable, including the IOExceptions thrown above, is passed on unchanged
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument as is; the unchecked cast to T lets a checked exception leave a method
     * that does not declare it, and the RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        public Companion(j_2 marker) {
            this();
        }

        private Companion() {}
    }
}
