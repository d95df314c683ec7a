/*
 * Two-argument ba.e_2 callback with no selector. Invoke always calls GameUiKt.GameSlots with the
 * stored values and the first argument, then returns kotlin.Unit.INSTANCE.
 */
package app.wiring.games;

public final class GameUiBiTransform implements ba.e_2 {
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long elapsedMs;
    public final int fourthInt;

    /**
     * The parameter order differs from the field order: fourthInt is the fourth parameter and
     * elapsedMs the fifth.
     */
    public GameUiBiTransform(int firstInt, int secondInt, int thirdInt, int fourthInt, long elapsedMs) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.elapsedMs = elapsedMs;
        this.fourthInt = fourthInt;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1) {
        // elapsedMs carries the slot colour (a packed Color) and fourthInt the restart's changed flags.
        com.dorrevo.app.tu.games.GameUiKt.GameSlots(firstInt, secondInt, thirdInt, elapsedMs, (a1.o_2) arg0, a1.b_2.C(fourthInt | 1));
        return kotlin.Unit.INSTANCE;
    }
}
