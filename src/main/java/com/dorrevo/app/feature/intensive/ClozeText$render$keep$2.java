/*
 * Predicate that holds only for letters, per Character.isLetter. Render picks it at the High and
 * Mid tiers, so leading or trailing digits and punctuation stay outside the blank as its lead and
 * tail.
 */
package com.dorrevo.app.feature.intensive;

import ba.c_2;

import ca.p_2;

import ka.a_2;

final class ClozeText$render$keep$2 extends p_2 implements c_2 {
    public static final ClozeText$render$keep$2 INSTANCE = new ClozeText$render$keep$2();

    public ClozeText$render$keep$2() {
        super(1, a_2.class, "isLetter", "isLetter(C)Z", 1);
    }

    public final Boolean invoke(char c) {
        return Boolean.valueOf(Character.isLetter(c));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Character) o).charValue());
    }
}
