package app.callbacks;

import androidx.compose.foundation.layout.RowScope;

import app.runtime.internal.Composer;

import com.dorrevo.app.feature.profile.ComposableSingletons$AccountBindScreenKt;
import com.dorrevo.app.feature.profile.ComposableSingletons$WechatServiceScreenKt;

/**
 * Three-argument composable body (row scope, composer, changed) that maps kind to one button body
 * of a profile ComposableSingletons class. Kinds 0 to 3 are the account bind screen's, 9 to 12 the
 * WeChat service screen's; the kinds in between belong to the singletons the Compose compiler
 * makes again from the profile screens' Kotlin sources. A null changed throws
 * NullPointerException when unboxed.
 */
public final class Lambda implements ba.f_2 {
    public final int kind;

    public Lambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        switch (kind) {
            case 0: return ComposableSingletons$AccountBindScreenKt.invokeLambda_251464098(rowScope, c, flags);
            case 1: return ComposableSingletons$AccountBindScreenKt.invokeLambda_1610536603(rowScope, c, flags);
            case 2: return ComposableSingletons$AccountBindScreenKt.invokeLambda__1212461100(rowScope, c, flags);
            case 3: return ComposableSingletons$AccountBindScreenKt.invokeLambda__1752890606(rowScope, c, flags);
            case 9: return ComposableSingletons$WechatServiceScreenKt.invokeLambda_884642036(rowScope, c, flags);
            case 10: return ComposableSingletons$WechatServiceScreenKt.invokeLambda__1719044531(rowScope, c, flags);
            case 11: return ComposableSingletons$WechatServiceScreenKt.invokeLambda_735180871(rowScope, c, flags);
            case 12: return ComposableSingletons$WechatServiceScreenKt.invokeLambda__1736643744(rowScope, c, flags);
            default: throw new IllegalStateException("no composable body for kind " + kind);
        }
    }
}
