/*
 * Singleton zero-argument function that returns SystemClock.elapsedRealtime(), which counts time
 * since boot including deep sleep; StaleResumeGuard uses it as its default clock.
 */
package com.dorrevo.app.core.audio;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to {@link SystemClock#elapsedRealtime()}.
 */
final class StaleResumeGuard$2 extends FunctionReferenceImpl implements ba.a_2 {
    public static final StaleResumeGuard$2 INSTANCE = new StaleResumeGuard$2();

    public StaleResumeGuard$2() {
        // The arguments give arity 0, the owner, the name and the JVM signature ()J, which denotes
        // a method returning long.
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Long invoke() {
        return SystemClock.elapsedRealtime();
    }
}
