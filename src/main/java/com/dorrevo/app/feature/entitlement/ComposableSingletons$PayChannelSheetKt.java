/*
 * Holds two cached composable lambdas for the pay channel sheet, built once in the static block
 * from IndexedLambda bodies 13 and 14. Running padScaledWindowLambda calls PadScaledWindow with
 * spacerLambda as its content, and spacerLambda draws a Surface, so the second lambda nests the
 * first.
 */
package com.dorrevo.app.feature.entitlement;

import com.dorrevo.app.ui.PadScaleKt;

import composable.ComposableLambdaImpl;

import dispatch.IndexedLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import material.SurfaceDefaults;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

public final class ComposableSingletons$PayChannelSheetKt {

   public static final ComposableSingletons$PayChannelSheetKt INSTANCE = new ComposableSingletons$PayChannelSheetKt();

   /**
    * Not final, but assigned only in the static block.
    */
   private static Function2 spacerLambda;

   private static Function2 padScaledWindowLambda;

   static {
      // 合并的 lambda 类按编号分派到下面的静态方法
      IndexedLambda spacerBody = new IndexedLambda(13);
      spacerLambda = new ComposableLambdaImpl(spacerBody, false, 1259585339);
      IndexedLambda windowBody = new IndexedLambda(14);
      padScaledWindowLambda = new ComposableLambdaImpl(windowBody, false, 1522397037);
   }

   public static Unit padScaledWindowContent(Composer it, int key) {
      return ComposableSingletons$PayChannelSheetKt.padScaledWindowLambdaBody(it, key);
   }

   public static Unit spacerContent(Composer it, int key) {
      return ComposableSingletons$PayChannelSheetKt.spacerLambdaBody(it, key);
   }

   private static final Unit spacerLambdaBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // The Surface is emitted only when composerImpl.N returns true for these bits of $changed;
      // otherwise skipToGroupEnd keeps this group's earlier output.
      if (composerImpl.N($changed & 1, ($changed & 3) != 2)) {
         SurfaceDefaults.INSTANCE.Surface(null, 0.0F, 0.0F, null, 0L, composerImpl, 196608);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit padScaledWindowLambdaBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.N($changed & 1, ($changed & 3) != 2)) {
         // Reads spacerLambda each time it runs, after static setup has assigned it; the ba.e_2
         // cast must hold for PadScaledWindow.
         PadScaleKt.PadScaledWindow((ba.e_2) spacerLambda, composerImpl, 6);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Only this lambda is exposed, and spacerLambda is used solely inside its body.
    */
   public final Function2 getLambda$1522397037$app_storeRelease() {
      return padScaledWindowLambda;
   }
}
