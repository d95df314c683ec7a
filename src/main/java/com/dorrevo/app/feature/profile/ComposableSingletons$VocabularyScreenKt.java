/*
 * Supplies three fixed composable pieces for the vocabulary screen: a back-arrow icon, a search
 * prompt for a word or definition, and an all-courses label. None takes a receiver, so each is a
 * Function2 whose body reads only the composer and $changed. They are created once at class load
 * and handed out by the getters on INSTANCE.
 */
package com.dorrevo.app.feature.profile;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import app.functions.Function2;

import app.lambdas.IndexedLambda;

import app.composable.ComposableLambdaImpl;

import androidx.compose.foundation.layout.SizeKt;

import app.ui.Modifier;

import app.icons.Icons;

import app.core.Unit;

import app.material.ColorScheme;
import app.material.ColorSchemeKt;
import app.material.IconKt;
import app.material.TextKt;

public final class ComposableSingletons$VocabularyScreenKt {
    public static final ComposableSingletons$VocabularyScreenKt INSTANCE = new ComposableSingletons$VocabularyScreenKt();

    private static Function2 lambda$997021997 = new ComposableLambdaImpl(new IndexedLambda(20), false, 997021997);

    private static Function2 lambda$914342561 = new ComposableLambdaImpl(new IndexedLambda(21), false, 914342561);

    private static Function2 lambda$212178738 = new ComposableLambdaImpl(new IndexedLambda(22), false, 212178738);

    // Static entry points used by the indexed lambda dispatchers.
    public static Unit invokeLambda_212178738(Composer $composer, int $changed) {
        return lambda_212178738$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_914342561(Composer $composer, int $changed) {
        return lambda_914342561$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_997021997(Composer $composer, int $changed) {
        return lambda_997021997$lambda$0($composer, $changed);
    }

    /**
     * Same receiver-less skip rule as the others: $changed = 2 gives 2 & 3 = 2 and needsCompose
     * false.
     */
    private static final Unit lambda_212178738$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("全部课程", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_914342561$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            TextKt.Text("搜索词或释义", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_997021997$lambda$0(Composer $composer, int $changed) {
        boolean needsCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(forceFlag, needsCompose)) {
            // The icon has a fixed width of 30 and is tinted with onSurface, read from the theme
            // on each run; the quoted back text is its content description. The changed value 432
            // is 3 shifted left by 4 plus 3 shifted left by 7, marking the second and third
            // arguments static.
            IconKt.Icon(Icons.arrowBack(), "返回", SizeKt.width(Modifier.Companion, 30), ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onSurface, composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$212178738$app_storeRelease() {
        return lambda$212178738;
    }

    public final Function2 getLambda$914342561$app_storeRelease() {
        return lambda$914342561;
    }

    public final Function2 getLambda$997021997$app_storeRelease() {
        return lambda$997021997;
    }
}
