/*
 * Pointer handler for LessonTextColumn: invoke passes the pointer scope, a ViewModelCallback
 * around the gutter-tap callback and the continuation to a3_2.d.
 */
package com.dorrevo.app.feature.intensive;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import ba.a_2;

import androidx.compose.ui.input.pointer.PointerInputScope;

import n9.d0_2;

import kotlin.coroutines.Continuation;

import app.gesture.a3_2;

final class LessonTextColumnKt$LessonTextColumn$1$1 implements PointerInputEventHandler {
   final a_2 $onGutterTap;

   public LessonTextColumnKt$LessonTextColumn$1$1(a_2 onGutterTap) {
      $onGutterTap = onGutterTap;
   }

   public static kotlin.Unit a(a_2 onGutterTap, s1.b_2 offset) {
      return runGutterTap(onGutterTap, offset);
   }

   /**
    * Ignores the offset and just invokes the callback.
    */
   private static final kotlin.Unit runGutterTap(a_2 onGutterTap, s1.b_2 offset) {
      onGutterTap.invoke();
      return d0_2.a;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation<? super kotlin.Unit> continuation) {
      a_2 onGutterTap = $onGutterTap;
      Object result = a3_2.d(scope, null, new ViewModelCallback(2, onGutterTap), continuation, 7);
      // COROUTINE_SUSPENDED is returned unchanged so the caller's coroutine suspends; any other
      // result ends the handler with Unit.
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return d0_2.a;
   }
}
