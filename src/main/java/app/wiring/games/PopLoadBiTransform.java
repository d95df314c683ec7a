/*
 * Two-argument callback for three Pop and parent screen pieces whose stored fields change type
 * with the selector. With the first constructor, selector 0 routes to NavIcon, 1 routes to
 * parentPracticeBlock, and any other value takes the StatCell path, whose casts expect the second
 * constructor's types. The second constructor stores a w.o1_2 source and a String in supplier, and
 * always sets selector 2.
 */
package app.wiring.games;

import ba.a_2;

import w.o1_2;

import z1.f_2;

public final class PopLoadBiTransform implements ba.e_2 {
    public final int selector;
    /**
     * Typed Object so that it can hold either constructor's source; each case casts it back to the
     * type it expects.
     */
    public final Object source;
    public final String label;
    public final long timestamp;
    public final Object supplier;
    public final int count;

    public PopLoadBiTransform(f_2 source, String label, long timestamp, a_2 supplier, int count, int selector) {
        this.selector = selector;
        this.source = source;
        this.label = label;
        this.timestamp = timestamp;
        this.supplier = supplier;
        this.count = count;
    }

    public PopLoadBiTransform(o1_2 source, String label, String supplier, long timestamp, int count) {
        this.selector = 2;
        this.source = source;
        this.label = label;
        this.supplier = supplier;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1) {
        return switch (selector) {
            // Passes the real field of the f_2 rather than the f_2 itself, unlike case 1.
            case 0 -> { com.dorrevo.app.tu.games.PopScreenKt.NavIcon(((f_2) source).real, label, timestamp, (a_2) supplier, (a1.o_2) arg0, a1.b_2.C(count | 1)); yield kotlin.Unit.INSTANCE; }
            // Only this case returns the callee's result and passes count unchanged. The other two
            // pass count | 1 and return kotlin.Unit.INSTANCE.
            case 1 -> com.dorrevo.app.tu.parent.ParentScreensKt.parentPracticeBlock((f_2) source, label, timestamp, (a_2) supplier, count, (a1.o_2) arg0, (Integer) arg1);
            default -> { com.dorrevo.app.tu.games.PopScreenKt.StatCell((o1_2) source, label, (String) supplier, timestamp, (a1.o_2) arg0, a1.b_2.C(count | 1)); yield kotlin.Unit.INSTANCE; }
        };
    }
}
