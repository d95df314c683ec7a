/*
 * Captures a key, a GameStarsBackend, three ba.a_2 callbacks and a count. On invoke it passes
 * them, followed by the two call-time arguments, to showWhackGame for selector 0 or to
 * showMatchGame for any other value, and returns that result.
 */
package app.wiring.games;

import ba.a_2;

import com.dorrevo.app.tu.games.GameStarsBackend;

public final class GameHostRoundBiTransform implements ba.e_2 {
    public final int selector;
    public final String key;
    public final GameStarsBackend backend;
    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final int count;

    public GameHostRoundBiTransform(String key, GameStarsBackend backend, a_2 first, a_2 second, a_2 third, int count, int selector) {
        this.selector = selector;
        this.key = key;
        this.backend = backend;
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1) {
        return switch (selector) {
            // The int count comes from construction, while arg1 is unboxed from Integer at call
            // time, so a null second argument throws NullPointerException here.
            case 0 -> com.dorrevo.app.tu.games.GameHostsKt.showWhackGame(key, backend, first, second, third, count, (a1.o_2) arg0, (Integer) arg1);
            default -> com.dorrevo.app.tu.games.GameHostsKt.showMatchGame(key, backend, first, second, third, count, (a1.o_2) arg0, (Integer) arg1);
        };
    }
}
