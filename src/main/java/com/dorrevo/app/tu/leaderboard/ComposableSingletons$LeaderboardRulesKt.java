/*
 * Holds two composable lambdas in static fields, each built once when the class loads with a fixed
 * integer key. The lambda exposed through the getter runs paddedRulesBody. That body hands the
 * other static lambda, which runs ruleMarkBody, to PadScaledWindow, so the two render nested. Both
 * bodies use the same changed-bits test before doing any work.
 */
package com.dorrevo.app.tu.leaderboard;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.e_2;

import com.dorrevo.app.ui.PadScaleKt;

import i1.d_2;

import kotlin.Unit;

import w0.s_2;

/** Composable lambdas for the leaderboard rules, created once for the process. */
public final class ComposableSingletons$LeaderboardRulesKt {
    public static final ComposableSingletons$LeaderboardRulesKt INSTANCE = new ComposableSingletons$LeaderboardRulesKt();

    /**
     * Built before lambda1811648311 because paddedRulesBody reads this field, and static
     * initialisers run in textual order.
     */
    private static e_2 lambda1675366615 = new d_2(
            (e_2) ($composer, $changed) -> ruleMarkBody((o_2) $composer, (Integer) $changed), false, -1675366615);
    private static e_2 lambda1811648311 = new d_2(
            (e_2) ($composer, $changed) -> paddedRulesBody((o_2) $composer, (Integer) $changed), false, 1811648311);

    public static Unit paddedRulesBody(o_2 $composer, int $changed) {
        // Runs the body unless the composer may skip this unchanged group.
        boolean mustRun = ($changed & 3) != 2;
        v_2 composer = (v_2) $composer;
        if (composer.N($changed & 1, mustRun)) {
            // Passes the same static instance on every call rather than creating a new lambda each
            // time.
            PadScaleKt.PadScaledWindow(lambda1675366615, composer, 6);
        } else {
            // Q runs on the path where the body is not emitted.
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public static Unit ruleMarkBody(o_2 $composer, int $changed) {
        // Runs the body unless the composer may skip this unchanged group.
        boolean mustRun = ($changed & 3) != 2;
        v_2 composer = (v_2) $composer;
        if (composer.N($changed & 1, mustRun)) {
            s_2.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final e_2 getLambda$1811648311$app_storeRelease() {
        return lambda1811648311;
    }

    ComposableSingletons$LeaderboardRulesKt() {
    }
}
