/*
 * Selector that returns a BlankKey's word index as a boxed Integer. The ranking comparator applies
 * it last, after the sentence index, when two candidates have equal length, hash and sentence.
 */
package com.dorrevo.app.feature.intensive;

import ca.b0_2;

final class ClozeText$blanks$ranked$1$2 extends b0_2 {
    public static final ClozeText$blanks$ranked$1$2 INSTANCE = new ClozeText$blanks$ranked$1$2();

    public ClozeText$blanks$ranked$1$2() {
        super(ClozeText.BlankKey.class, "word", "getWord()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((ClozeText.BlankKey) obj).getWord());
    }
}
