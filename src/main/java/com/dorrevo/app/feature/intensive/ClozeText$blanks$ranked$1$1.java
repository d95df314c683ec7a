/*
 * Selector that returns a BlankKey's sentence index as a boxed Integer. The ranking comparator
 * behind compareBySeed applies it as the first tie-breaker once text length and seeded hash are
 * equal.
 */
package com.dorrevo.app.feature.intensive;

import ca.b0_2;

final class ClozeText$blanks$ranked$1$1 extends b0_2 {
    public static final ClozeText$blanks$ranked$1$1 INSTANCE = new ClozeText$blanks$ranked$1$1();

    public ClozeText$blanks$ranked$1$1() {
        super(ClozeText.BlankKey.class, "sentence", "getSentence()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((ClozeText.BlankKey) obj).getSentence());
    }
}
