/*
 * Adapts a three-argument invoke to one of two static card-content functions. It passes the stored
 * target first and casts the remaining arguments to the types those functions expect.
 */
package app.vocab.ui;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.vocabulary.VocabEntryCardKt;

import w.v_2;

public final class VocabCardInvoker implements ba.f_2 {
    // Selects which card content body is rendered.
    public final int kind;
    public final ba.e_2 target;

    public VocabCardInvoker(ba.e_2 target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The casts throw ClassCastException when a caller passes other types; kind 0 picks the
        // first function and any other value the second.
        switch(this.kind) {
            case 0: {
                return VocabEntryCardKt.VocabEntryCard$lambda$1(this.target, (v_2) scope, (o_2) composer, (Integer) changed);
            }
            default: {
                return VocabEntryCardKt.VocabEntryCard$lambda$2(this.target, (v_2) scope, (o_2) composer, (Integer) changed);
            }
        }
    }
}
