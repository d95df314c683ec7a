/*
 * Stores an object, a flag and two ints and, by kind, forwards them with the Composer and int from
 * invoke to the splash screen, a membership state chip, a cloze punctuation renderer or a parent
 * game header. The general constructor takes kind last; the other fixes kind 3.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.feature.entitlement.EntitlementView;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.parent.ParentScreensKt;
import com.dorrevo.app.ui.SplashScreenKt;
import kotlin.jvm.functions.Function2;

public final class SplashLambda implements ba.e_2 {
    public final int kind;
    public final Object holder;
    public final boolean flag;
    public final int firstInt;
    public final int secondInt;
    public SplashLambda(Object holder, boolean flag, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
    /**
     * offset becomes firstInt, assigned the flag, result holder and base secondInt.
     */
    public SplashLambda(int offset, boolean assigned, GamePalette result, int base) {
        this.kind = 3;
        this.firstInt = offset;
        this.flag = assigned;
        this.holder = result;
        this.secondInt = base;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                androidx.compose.ui.Modifier values = (androidx.compose.ui.Modifier) this.holder;
                return SplashScreenKt.splashScreenComposable(values, flag, firstInt, secondInt, (Composer) p1, ((Integer) p2).intValue());
            case 1: return MembershipScreenKt.stateChip((EntitlementView) this.holder, flag, firstInt, secondInt, (Composer) p1, ((Integer) p2).intValue());
            // Only this branch wraps the Composer before passing it on.
            case 2: return ClozeBodyKt.Punct$lambda$0((String) this.holder, flag, firstInt, secondInt, app.runtime.internal.ComposeBridge.wrap((Composer) p1), ((Integer) p2).intValue());
            // Kind 3 and any unlisted value call parentGameHeader, which takes firstInt before
            // flag and holder third, unlike the other branches.
            default: return ParentScreensKt.parentGameHeader(firstInt, flag, (GamePalette) this.holder, secondInt, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
