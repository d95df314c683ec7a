/*
 * Two-argument ba.e_2 callback that carries a GameStarStore, a String key and a session object
 * fixed at construction. On invoke it unboxes the first argument to int and casts the second to
 * ba.c_2. It then passes all five values to a GameHostsKt submit method: Whack for 0, Pop for 1,
 * Match for 2 and Phonics for any other selector.
 */
package app.wiring.games;

import app.runtime.internal.l1_2;

public final class GameHostBiTransform implements ba.e_2 {
    public final int selector;
    public final com.dorrevo.app.tu.games.GameStarStore store;
    public final String key;
    public final l1_2 session;

    public GameHostBiTransform(com.dorrevo.app.tu.games.GameStarStore store, String key, l1_2 session, int selector) {
        this.selector = selector;
        this.store = store;
        this.key = key;
        this.session = session;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1) {
        // Unboxing and casting happen before the switch, so a null or non-Integer first argument
        // throws for every selector before any submit method is reached.
        int value0 = (Integer) arg0;
        ba.c_2 value1 = (ba.c_2) arg1;
        return switch (selector) {
            case 0 -> com.dorrevo.app.tu.games.GameHostsKt.submitWhackScore(store, key, session, value0, value1);
            case 1 -> com.dorrevo.app.tu.games.GameHostsKt.submitPopScore(store, key, session, value0, value1);
            case 2 -> com.dorrevo.app.tu.games.GameHostsKt.submitMatchScore(store, key, session, value0, value1);
            default -> com.dorrevo.app.tu.games.GameHostsKt.submitPhonicsScore(store, key, session, value0, value1);
        };
    }
}
