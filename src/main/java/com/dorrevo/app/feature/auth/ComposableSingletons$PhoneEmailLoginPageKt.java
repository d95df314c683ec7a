/*
 * Holds eleven shared composable lambdas: five are Function3 bodies that take a scope receiver,
 * and six are Function2 bodies that take only the composer and changed. Each is built once in a
 * private static field by wrapping an anonymous function in d_2 with false and the number in its
 * field name. Ten of them are returned unchanged by getters. Most bodies emit one text label
 * through a6_2.b. The exceptions are lambda_17$lambda$16, which calls w0.s_2.a.a, and
 * lambda_18$lambda$17, which nests the lambda held in _lambda$_1905946804 inside
 * PadScaleKt.PadScaledWindow.
 */
package com.dorrevo.app.feature.auth;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;
import a3.l_2;
import com.dorrevo.app.ui.PadScaleKt;
import i1.d_2;
import ka.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import w.o1_2;
import w0.a6_2;

public final class ComposableSingletons$PhoneEmailLoginPageKt {
    public static final ComposableSingletons$PhoneEmailLoginPageKt INSTANCE = new ComposableSingletons$PhoneEmailLoginPageKt();

    /**
     * Function3 wrappers like this one receive a scope object first; their body methods check it
     * for null and then use the (i & 17) != 16 test.
     */
    private static Function3<o1_2, o_2, Integer, Unit> lambda$1915493494 = new d_2(new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_1$lambda$0((o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
        }
    }, false, 1915493494);

    /**
     * Function2 wrappers carry no scope, so their body methods skip the receiver check and test (i
     * & 3) != 2 instead of (i & 17) != 16.
     */
    private static Function2<o_2, Integer, Unit> lambda$1051442044 = new d_2(new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_10$lambda$9((o_2) composer, ((Integer) changed).intValue());
        }
    }, false, 1051442044);

    private static Function2<o_2, Integer, Unit> lambda$643418429 = new d_2(new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_11$lambda$10((o_2) composer, ((Integer) changed).intValue());
        }
    }, false, 643418429);

    private static Function3<o1_2, o_2, Integer, Unit> lambda$99949894 = new d_2(new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_12$lambda$11((o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
        }
    }, false, 99949894);

    private static Function2<o_2, Integer, Unit> lambda$2136737088 = new d_2(new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_13$lambda$12((o_2) composer, ((Integer) changed).intValue());
        }
    }, false, 2136737088);

    private static Function2<o_2, Integer, Unit> _lambda$_1400698299 = new d_2(new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_14$lambda$13((o_2) composer, ((Integer) changed).intValue());
        }
    }, false, -1400698299);

    private static Function3<o1_2, o_2, Integer, Unit> _lambda$_1658223168 = new d_2(new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_15$lambda$14((o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
        }
    }, false, -1658223168);

    private static Function3<o1_2, o_2, Integer, Unit> _lambda$_1385811720 = new d_2(new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_16$lambda$15((o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
        }
    }, false, -1385811720);

    /**
     * No getter returns this field; its only shown use is in lambda_18$lambda$17, which passes it
     * to PadScaledWindow.
     */
    private static Function2<o_2, Integer, Unit> _lambda$_1905946804 = new d_2(new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_17$lambda$16((o_2) composer, ((Integer) changed).intValue());
        }
    }, false, -1905946804);

    private static Function2<o_2, Integer, Unit> _lambda$_776538662 = new d_2(new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_18$lambda$17((o_2) composer, ((Integer) changed).intValue());
        }
    }, false, -776538662);

    private static Function3<o1_2, o_2, Integer, Unit> lambda$980139342 = new d_2(new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ComposableSingletons$PhoneEmailLoginPageKt.lambda_19$lambda$18((o1_2) scope, (o_2) composer, ((Integer) changed).intValue());
        }
    }, false, 980139342);

    private ComposableSingletons$PhoneEmailLoginPageKt() {
    }

    /**
     * Every getter returns the field itself, so repeated calls hand out the same instance rather
     * than a new wrapper.
     */
    public final Function3<o1_2, o_2, Integer, Unit> getLambda$1915493494$app_storeRelease() {
        return lambda$1915493494;
    }

    public final Function2<o_2, Integer, Unit> getLambda$1051442044$app_storeRelease() {
        return lambda$1051442044;
    }

    public final Function2<o_2, Integer, Unit> getLambda$643418429$app_storeRelease() {
        return lambda$643418429;
    }

    public final Function3<o1_2, o_2, Integer, Unit> getLambda$99949894$app_storeRelease() {
        return lambda$99949894;
    }

    public final Function2<o_2, Integer, Unit> getLambda$2136737088$app_storeRelease() {
        return lambda$2136737088;
    }

    public final Function2<o_2, Integer, Unit> getLambda$_1400698299$app_storeRelease() {
        return _lambda$_1400698299;
    }

    public final Function3<o1_2, o_2, Integer, Unit> getLambda$_1658223168$app_storeRelease() {
        return _lambda$_1658223168;
    }

    public final Function3<o1_2, o_2, Integer, Unit> getLambda$_1385811720$app_storeRelease() {
        return _lambda$_1385811720;
    }

    public final Function2<o_2, Integer, Unit> getLambda$_776538662$app_storeRelease() {
        return _lambda$_776538662;
    }

    public final Function3<o1_2, o_2, Integer, Unit> getLambda$980139342$app_storeRelease() {
        return lambda$980139342;
    }

    // Each body runs only when the composer cannot skip this group; otherwise the group is skipped.
    private static final Unit lambda_1$lambda$0(o1_2 TextButton, o_2 composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            a6_2.b("知道了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_10$lambda$9(o_2 composer, int i) {
        v_2 composerImpl = (v_2) composer;
        // With only the two low flag bits tested, the second argument is false only for (i & 3) ==
        // 2. For example, i = 2 gives false, while i = 0, 1 or 3 gives true.
        if (!composerImpl.N(i & 1, (i & 3) != 2)) {
            composerImpl.Q();
        } else {
            a6_2.b("收不到验证码？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_11$lambda$10(o_2 composer, int i) {
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 3) != 2)) {
            composerImpl.Q();
        } else {
            // The three numbered tips are joined by \n into one string shown by a single call. It
            // sets only the fourth slot, a_2.u(14), so its flags become 3072 and 131062 instead of
            // 6 and 131070.
            a6_2.b("① 检查手机是否开了短信拦截，或到垃圾短信里找一下\n② 换用邮箱登录同样可以\n③ 仍然收不到就联系我们，客服会帮你处理", null, 0L, a_2.u(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_12$lambda$11(o1_2 TextButton, o_2 composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            // The same back label also appears in lambda_15$lambda$14. The two are separate
            // singletons with different keys, so editing one leaves the other unchanged.
            a6_2.b("‹ 返回", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_13$lambda$12(o_2 composer, int i) {
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 3) != 2)) {
            composerImpl.Q();
        } else {
            a6_2.b("手机号或邮箱", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_14$lambda$13(o_2 composer, int i) {
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 3) != 2)) {
            composerImpl.Q();
        } else {
            a6_2.b("请输入密码", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_15$lambda$14(o1_2 TextButton, o_2 composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            a6_2.b("‹ 返回", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_16$lambda$15(o1_2 TextButton, o_2 composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            // Same text as lambda_10$lambda$9, but this version sets a_2.u(13) and l_2.e and uses
            // the same flag pair, 199686 and 131030, as lambda_19$lambda$18.
            a6_2.b("收不到验证码？", null, 0L, a_2.u(13), l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_17$lambda$16(o_2 composer, int i) {
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 3) != 2)) {
            composerImpl.Q();
        } else {
            // Emits no text: every argument except the composer is left at null or zero, with
            // 196608 as the flag value.
            w0.s_2.a.a(null, 0.0f, 0.0f, null, 0L, composerImpl, 196608);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_18$lambda$17(o_2 composer, int i) {
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 3) != 2)) {
            composerImpl.Q();
        } else {
            // The static field is read when this body runs, not when its wrapper is built, so the
            // field's position in the declaration order does not matter here.
            PadScaleKt.PadScaledWindow(_lambda$_1905946804, composerImpl, 6);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_19$lambda$18(o1_2 Button, o_2 composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        v_2 composerImpl = (v_2) composer;
        if (!composerImpl.N(i & 1, (i & 17) != 16)) {
            composerImpl.Q();
        } else {
            // Unlike the other labels that pass a_2.u and an l_2 value, this one passes l_2.f
            // rather than l_2.e.
            a6_2.b("确认并登录", null, 0L, a_2.u(16), l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131030);
        }
        return Unit.INSTANCE;
    }
}
