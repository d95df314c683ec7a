/*
 * Captures a PhonicsModel, a PhonicsWord and an index. On each two-argument invoke it forwards
 * them, together with the call's a1.o_2 and unboxed Integer, to one PhonicsScreenKt word function:
 * card for 0, button for 1, hint for 2, slot for 3 and label for any other selector.
 */
package app.wiring.games;

public final class PhonicsBiTransform implements ba.e_2 {
    public final int selector;
    public final com.dorrevo.app.tu.games.PhonicsModel model;
    public final com.dorrevo.app.tu.games.PhonicsWord word;
    /**
     * The index is fixed per instance and forwarded unchanged, with no comparison or bounds check
     * here, so each word position needs its own instance.
     */
    public final int index;

    public PhonicsBiTransform(com.dorrevo.app.tu.games.PhonicsModel model, com.dorrevo.app.tu.games.PhonicsWord word, int index, int selector) {
        this.selector = selector;
        this.model = model;
        this.word = word;
        this.index = index;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1) {
        return switch (selector) {
            // Every case casts arg0 and unboxes arg1, so a null second argument throws
            // NullPointerException whichever function is chosen.
            case 0 -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsWordCard(model, word, index, (a1.o_2) arg0, (Integer) arg1);
            case 1 -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsWordButton(model, word, index, (a1.o_2) arg0, (Integer) arg1);
            case 2 -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsWordHint(model, word, index, (a1.o_2) arg0, (Integer) arg1);
            case 3 -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsWordSlot(model, word, index, (a1.o_2) arg0, (Integer) arg1);
            default -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsWordLabel(model, word, index, (a1.o_2) arg0, (Integer) arg1);
        };
    }
}
