/*
 * Carries a Modifier and two ints and renders one of four badge composables picked by kind,
 * passing level, content and count, followed by the composer and Integer from the call.
 */
package app.compose.thunks;

import app.runtime.internal.o_2;

import ba.e_2;

import com.dorrevo.app.feature.auth.LoginScreenKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import androidx.compose.ui.Modifier;

public final class ScreenLambda2 implements e_2 {
    public final int kind;
    public final int level;
    public final Modifier content;
    public final int count;

    /**
     * Always sets kind 2, the starBadge branch; count is the second parameter here but the third
     * in the other constructor.
     */
    public ScreenLambda2(int level, int count, Modifier content) {
        this.kind = 2;
        this.level = level;
        this.content = content;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The composer cast and the unboxing precede the switch, so bad input fails for every
        // kind.
        int kind = this.kind;
        o_2 composer = (o_2) o;
        int intValue = (Integer) o1;
        switch (kind) {
            case 0:
                return LoginScreenKt.loginLevelBadge(level, content, count, composer, intValue);
            case 1:
                return EggyFamilyBottomSheetKt.eggyFamilyBadge(level, content, count, composer, intValue);
            case 2:
                return InteractScreenKt.starBadge(level, content, count, composer, intValue);
            // Kind 3 and any value other than 0, 1 or 2.
            default:
                return ParentScreensKt.parentLevelBadge(level, content, count, composer, intValue);
        }
    }

    /**
     * The only constructor that can reach kinds 0, 1 and 3.
     */
    public ScreenLambda2(Modifier content, int level, int count, int kind) {
        this.kind = kind;
        this.content = content;
        this.level = level;
        this.count = count;
    }
}
