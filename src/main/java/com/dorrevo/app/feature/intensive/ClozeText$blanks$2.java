/*
 * Selector that returns a BlankKey's word index as a boxed Integer. Blanks uses it as the second
 * sort key, so blanks within one sentence follow word order.
 */
package com.dorrevo.app.feature.intensive;

import ca.b0_2;

final class ClozeText$blanks$2 extends b0_2 {
    public static final ClozeText$blanks$2 INSTANCE = new ClozeText$blanks$2();

    public ClozeText$blanks$2() {
        super(ClozeText.BlankKey.class, "word", "getWord()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((ClozeText.BlankKey) obj).getWord());
    }
}
