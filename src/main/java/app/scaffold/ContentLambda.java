/*
 * Wraps one call of kb.d_2.b. The constructor captures five arguments and a flag word, and invoke
 * supplies the a1.o_2 taken from its first parameter.
 */
package app.scaffold;

import o.k1_2;

public final class ContentLambda extends ca.t_2 implements ba.e_2 {
    public final k1_2 value;
    public final androidx.compose.ui.Modifier state;
    public final o.y_2 owner;
    public final ba.c_2 scope;
    public final i1.d_2 content;
    public final int flags;

    public ContentLambda(k1_2 value, androidx.compose.ui.Modifier state, o.y_2 info, ba.c_2 previousData, i1.d_2 currentData, int newData) {
        super(2);
        this.value = value;
        this.state = state;
        this.owner = info;
        this.scope = previousData;
        this.content = currentData;
        this.flags = newData;
    }

    @Override
    public final Object invoke(Object param, Object changed) {
        a1.o_2 previousData = (a1.o_2) param;
        ((Number) changed).intValue();
        // The incoming changed value is unboxed but ignored. What goes on instead is the stored
        // flags with bit 0 forced on, run through a1.b_2.C.
        int newData = a1.b_2.C(this.flags | 1);
        kb.d_2.b(this.value, this.state, this.owner, this.scope, this.content, previousData, newData);
        return n9.d0_2.a;
    }
}
