/*
 * Supplies two shared button-content lambdas. Each is built once in a private static field by
 * wrapping an anonymous Function3 in d_2, together with false and the number that also appears in
 * the field name. Each getter returns that same object on every call. Each body checks its scope
 * receiver, then either calls Q or emits one text label through a6_2.b.
 */
package com.dorrevo.app.feature.auth;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;
import a3.l_2;
import i1.d_2;
import ka.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import w.o1_2;
import w0.a6_2;

public final class ComposableSingletons$LoginScreenKt {
    public static final ComposableSingletons$LoginScreenKt INSTANCE = new ComposableSingletons$LoginScreenKt();

    /**
     * The anonymous Function3 only casts its three arguments and unboxes changed before delegating
     * to lambda_1$lambda$0, so a third argument that is not an Integer fails the cast.
     */
    private static Function3<o1_2, o_2, Integer, Unit> _lambda$_1273251379 = new d_2(new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$LoginScreenKt.lambda_1$lambda$0((o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
        }
    }, false, -1273251379);

    private static Function3<o1_2, o_2, Integer, Unit> _lambda$_429697493 = new d_2(new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$LoginScreenKt.lambda_2$lambda$1((o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
        }
    }, false, -429697493);

    private ComposableSingletons$LoginScreenKt() {
    }

    public final Function3<o1_2, o_2, Integer, Unit> getLambda$_1273251379$app_storeRelease() {
        return _lambda$_1273251379;
    }

    public final Function3<o1_2, o_2, Integer, Unit> getLambda$_429697493$app_storeRelease() {
        return _lambda$_429697493;
    }

    // Each body runs only when the composer cannot skip this group; otherwise the group is skipped.
    private static final Unit lambda_1$lambda$0(o1_2 OutlinedButton, o_2 composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        v_2 composerImpl = (v_2) composer;
        // The second argument to N is false only when (i & 17) == 16, that is, bit 4 set and bit 0
        // clear. For example, i = 16 gives false, while i = 0 or i = 17 gives true.
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            a6_2.b("先逛逛 ›", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_2$lambda$1(o1_2 Button, o_2 composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            // Compared with the label in lambda_1$lambda$0, this call fills the fourth and fifth
            // slots with a_2.u(17) and l_2.e, and its flag arguments change from 6 and 131070 to
            // 199686 and 131030.
            a6_2.b("手机号 / 邮箱登录", null, 0L, a_2.u(17), l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131030);
        }
        return Unit.INSTANCE;
    }
}
