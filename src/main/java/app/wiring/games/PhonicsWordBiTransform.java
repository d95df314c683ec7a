/*
 * Binds a PhonicsWord and an index so that a two-argument invoke can call phonicsRecordRow for
 * selector 0 or phonicsPlayRow for any other value. The call's a1.o_2 and unboxed Integer are
 * passed after the word and index.
 */
package app.wiring.games;

public final class PhonicsWordBiTransform implements ba.e_2 {
    public final int selector;
    public final com.dorrevo.app.tu.games.PhonicsWord word;
    public final int index;

    public PhonicsWordBiTransform(com.dorrevo.app.tu.games.PhonicsWord word, int index, int selector) {
        this.selector = selector;
        this.word = word;
        this.index = index;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1) {
        return switch (selector) {
            // A null second argument throws NullPointerException on unboxing, before either row
            // function runs.
            case 0 -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsRecordRow(word, index, (a1.o_2) arg0, (Integer) arg1);
            default -> com.dorrevo.app.tu.games.PhonicsScreenKt.phonicsPlayRow(word, index, (a1.o_2) arg0, (Integer) arg1);
        };
    }
}
