/*
 * Predicate that holds for a letter or a digit, per Character.isLetterOrDigit. Render picks it at
 * the None tier to find where a blanked run's kept span starts and ends, so digits fall inside the
 * blank.
 */
package com.dorrevo.app.feature.intensive;

import ba.c_2;

import ca.p_2;

import ka.a_2;

final class ClozeText$render$keep$1 extends p_2 implements c_2 {
    public static final ClozeText$render$keep$1 INSTANCE = new ClozeText$render$keep$1();

    public ClozeText$render$keep$1() {
        super(1, a_2.class, "isLetterOrDigit", "isLetterOrDigit(C)Z", 1);
    }

    public final Boolean invoke(char c) {
        return Boolean.valueOf(Character.isLetterOrDigit(c));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Character) o).charValue());
    }
}
