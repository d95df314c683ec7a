/*
 * Caches one composable lambda whose receiver is a RowScope named for TextButton, and it renders
 * the label "返回" in the theme palette's textColor. It is created once in the static block and
 * returned by getLambda, so every caller shares the same instance.
 */
package com.dorrevo.app.feature.entitlement;

import app.compose.adapters.SingletonsLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import material.ColorPalette;
import material.TextComposables;
import material.ThemeLocals;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

public final class ComposableSingletons$PaywallScreenKt {

   public static final ComposableSingletons$PaywallScreenKt INSTANCE = new ComposableSingletons$PaywallScreenKt();

   private static Function3 paywallTextButtonLambda;

   static {
      SingletonsLambda buttonBody = new SingletonsLambda(19);
      paywallTextButtonLambda = new ComposableLambdaImpl(buttonBody, false, 592312485);
   }

   public static Unit paywallTextButtonContent(RowScope it, Composer key, int changed) {
      return ComposableSingletons$PaywallScreenKt.paywallTextButtonLambdaBody(it, key, changed);
   }

   private static final Unit paywallTextButtonLambdaBody(RowScope $this$TextButton, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // The text is emitted only when composerImpl.N returns true for these bits of $changed;
      // otherwise the group is skipped.
      if (composerImpl.N($changed & 1, ($changed & 17) != 16)) {
         // Only the label, the color read from ThemeLocals.colorPalette and the composer are set;
         // the other arguments are fixed values passed straight to TextComposables.Text.
         TextComposables.Text(
            "返回", null, ((ColorPalette) composerImpl.consume(ThemeLocals.colorPalette)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131066
         );
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public final Function3 getLambda$592312485$app_storeRelease() {
      return paywallTextButtonLambda;
   }
}
