/*
 * Holds an enabled flag and renders one of four row-scoped button contents chosen by kind. Each is
 * given the flag, the o1_2 row scope, the o_2 composer and the unboxed Integer from the call, and
 * all three arguments are cast before the switch.
 */
package app.compose.thunks;

import app.runtime.internal.o_2;

import ba.f_2;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.lesson.LessonDetailScreenKt;

import w.o1_2;

public final class ScreenLambda3 implements f_2 {
    public final int kind;
    /**
     * Passed as the first argument to every branch.
     */
    public final boolean enabled;

    public ScreenLambda3(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        o1_2 rowScope = (o1_2) o;
        o_2 composer = (o_2) o1;
        int intValue = (Integer) o2;
        switch (kind) {
            case 0:
                return LoginScreenKt.loginButtonContent(enabled, rowScope, composer, intValue);
            case 1:
                return PhoneEmailLoginPageKt.modeSwitchButton(enabled, rowScope, composer, intValue);
            case 2:
                return HomeScreenKt.invokeEggyHomeCtaButton(enabled, rowScope, composer, intValue);
            // Kind 3 and every other value outside 0 to 2.
            default:
                return LessonDetailScreenKt.playPauseButton(enabled, rowScope, composer, intValue);
        }
    }
}
