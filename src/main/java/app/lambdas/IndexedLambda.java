package app.lambdas;

import app.runtime.internal.Composer;

import com.dorrevo.app.feature.profile.ComposableSingletons$AccountBindScreenKt;

/**
 * Two-argument composable body (composer, changed) that maps kind to one fixed body of a profile
 * ComposableSingletons class. Kinds 9 to 13 are the account bind screen's; the other kinds belong
 * to the singletons the Compose compiler makes again from the profile screens' Kotlin sources. A
 * null changed throws NullPointerException when unboxed.
 */
public final class IndexedLambda implements ba.e_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        switch (kind) {
            case 9: return ComposableSingletons$AccountBindScreenKt.invokeLambda__1048804450(c, flags);
            case 10: return ComposableSingletons$AccountBindScreenKt.invokeLambda_1404219853(c, flags);
            case 11: return ComposableSingletons$AccountBindScreenKt.invokeLambda_572092311(c, flags);
            case 12: return ComposableSingletons$AccountBindScreenKt.invokeLambda__1370086154(c, flags);
            case 13: return ComposableSingletons$AccountBindScreenKt.invokeLambda_1029524750(c, flags);
            default: throw new IllegalStateException("no composable body for kind " + kind);
        }
    }
}
