/*
 * Holds two reusable composable lambdas for the phonics screen. One draws PlaceholderContent; the
 * other wraps the first inside PadScaledWindow. Each body composes only when shouldCompose agrees
 * and otherwise skips to its group end, and both return Unit.
 */
package com.dorrevo.app.tu.games;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import kotlin.jvm.functions.Function2;

import com.dorrevo.app.ui.PadScaleKt;

import composable.ComposableLambdaImpl;

import kotlin.Unit;

import w0.PlaceholderContent;

public final class ComposableSingletons$PhonicsScreenKt {
   public static final ComposableSingletons$PhonicsScreenKt INSTANCE = new ComposableSingletons$PhonicsScreenKt();
   /**
    * Declared first so it is set before padScaledContentLambda, whose body reads it.
    */
   private static Function2 defaultContentLambda = new ComposableLambdaImpl((Function2<Composer, Integer, Unit>) ComposableSingletons$PhonicsScreenKt::invokeDefaultContent, false, 1992355436);
   private static Function2 padScaledContentLambda = new ComposableLambdaImpl((Function2<Composer, Integer, Unit>) ComposableSingletons$PhonicsScreenKt::invokePadScaledContent, false, -831851490);

   public static Unit invokePadScaledContent(Composer composer, int changed) {
      return lambda__831851490$lambda$0(composer, changed);
   }

   public static Unit invokeDefaultContent(Composer composer, int changed) {
      return lambda_1992355436$lambda$0(composer, changed);
   }

   private static final Unit lambda_1992355436$lambda$0(Composer composer, int changed) {
      // True unless the two low bits are exactly 2; for example, changed 2 gives false, while 0 or
      // 3 give true.
      boolean changedParams = (changed & 3) != 2;
      int flags = changed & 1;
      ComposerImpl impl = (ComposerImpl)composer;
      if (impl.shouldCompose(flags, changedParams)) {
         PlaceholderContent.INSTANCE.Content(null, 0.0F, 0.0F, null, 0L, impl, 196608);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__831851490$lambda$0(Composer composer, int changed) {
      boolean changedParams = (changed & 3) != 2;
      int flags = changed & 1;
      ComposerImpl impl = (ComposerImpl)composer;
      if (impl.shouldCompose(flags, changedParams)) {
         // Passes the default lambda as the window's content, so the placeholder is drawn inside
         // the scaled window.
         PadScaleKt.PadScaledWindow((ba.e_2) defaultContentLambda, impl, 6);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Only the wrapped lambda is exposed; the default one is reached only through it.
    */
   public final Function2 getLambda$_831851490$app_storeRelease() {
      return padScaledContentLambda;
   }
}
