/*
 * Counts paywall hits in a process-wide AtomicLong and, after each increment, invokes an optional
 * a_2 callback held in a volatile field. setOnHit replaces the callback, and passing null removes
 * it.
 */
package com.dorrevo.app.core.net;

import ba.a_2;

import java.util.concurrent.atomic.AtomicLong;

/** 付费墙命中计数，可选地在每次命中时回调。 */
public final class PaywallHits {
    public static final PaywallHits INSTANCE = new PaywallHits();
    public static final int $stable = 8;

    private static final AtomicLong hitCount = new AtomicLong(0);
    private static volatile a_2 onHit;

    private PaywallHits() {}

    public final long getCount() { return hitCount.get(); }

    /** 计一次命中；回调抛出的异常被吞掉。 */
    public final void record() {
        hitCount.incrementAndGet();
        try {
            // The callback is read once into a local, so a concurrent setOnHit cannot swap it
            // between the null check and the call.
            a_2 h = onHit;
            if (h != null) h.invoke();
        } catch (Throwable ignored) { }
    }

    /** 注册 hit 回调。 */
    public final void setOnHit(a_2 callback) { onHit = callback; }
}
