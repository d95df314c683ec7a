/*
 * A no-argument action that keeps no state, has no side effects, and always returns Boolean.TRUE.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.functions.Function0;

public final class ComparePairPlayOnceAction implements ba.a_2 {
    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
