/*
 * Selector that returns a BlankKey's sentence index as a boxed Integer. Blanks pairs it with the
 * word selector to sort the chosen blanks back into reading order, sentence first.
 */
package com.dorrevo.app.feature.intensive;

import ca.b0_2;

final class ClozeText$blanks$1 extends b0_2 {
    public static final ClozeText$blanks$1 INSTANCE = new ClozeText$blanks$1();

    public ClozeText$blanks$1() {
        super(ClozeText.BlankKey.class, "sentence", "getSentence()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((ClozeText.BlankKey) obj).getSentence());
    }
}
