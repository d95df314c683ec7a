/*
 * Composes the text column of a lesson line and works out how wide lesson columns may grow.
 * LessonTextColumn runs content in an inner node nested in an outer one. lessonColumnCap passes
 * lessonBodyStyle, a marker string and its style to benchmarkColumnCap, which measures a fixed
 * sentence plus the marker and remembers the width. The cap is null whenever
 * PadScaleKt.currentWindowScale is at most 1.
 */
package com.dorrevo.app.feature.intensive;

import app.runtime.internal.a2_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.i0_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import ba.a_2;
import ba.f_2;

import ca.s_2;

import com.dorrevo.app.ui.PadScaleKt;

import ui.dispatch.j0_2;

import m1.c_2;
import androidx.compose.ui.Modifier;

import m2.s1_2;

import n9.d0_2;

import w.l1_2;
import w.n1_2;
import w.t_2;
import w.u_2;
import w.v_2;
import w.w_2;

import w0.a6_2;

import w2.f0_2;
import w2.n0_2;
import w2.p0_2;

public abstract class LessonTextColumnKt {
   /**
    * This overlay is merged into the local text style by lessonBodyStyle, with size and weight
    * taken from IntensiveLyricsKt.
    */
   private static final p0_2 LESSON_COLUMN_STYLE = new p0_2(0L, IntensiveLyricsKt.getBODY_SP(), IntensiveLyricsKt.getLYRICS_BODY_WEIGHT(), 0L, null, 0, 0L, 0, 16777209);

   /**
    * Slots in $changed are 6 for the receiver, 48 for onGutterTap and 384 for content. Bit 0 of
    * $default marks onGutterTap as defaulted.
    */
   public static final void LessonTextColumn(v_2 $this$LessonTextColumn, a_2 onGutterTap, f_2 content, o_2 $composer, int $changed, int $default) {
      s_2.e($this$LessonTextColumn, "<this>");
      s_2.e(content, "content");
      a1.v_2 composer = (a1.v_2) $composer;
      composer.X(1105158660);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.f($this$LessonTextColumn) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int gutterTapDefault = $default & 1;
      a_2 gutterTap;
      // A defaulted callback gets 48 so it is never compared, and it becomes null once the body
      // runs.
      if (gutterTapDefault != 0) {
         dirty |= 48;
         gutterTap = onGutterTap;
      } else if (($changed & 48) == 0) {
         gutterTap = onGutterTap;
         dirty |= composer.h(onGutterTap) ? 32 : 16;
      } else {
         gutterTap = onGutterTap;
      }

      if (($changed & 384) == 0) {
         dirty |= composer.h(content) ? 256 : 128;
      }

      if (composer.N(dirty & 1, (dirty & 147) != 146)) {
         if (gutterTapDefault != 0) {
            gutterTap = null;
         }

         i3.f_2 cap = lessonColumnCap(composer, 0);
         m1.o_2 modifier = m1.o_2.a;
         Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(v_2.a($this$LessonTextColumn, modifier, 1.0F), 1.0F);
         Modifier tapModifier;
         // The tap modifier is attached only when there is both a callback and a cap, that is, at
         // a scale above 1. Each branch opens and closes its own group under a distinct key.
         if (gutterTap != null && cap != null) {
            composer.W(-1436592052);
            // 32 in this slot means the callback changed. In that case, or when K returns n_2.a, a
            // new handler is built and stored with g0; otherwise the remembered one is reused.
            int tapChanged = (dirty & 112) == 32 ? 1 : 0;
            Object handler = composer.K();
            if (tapChanged != 0 || handler == n_2.a) {
               handler = new LessonTextColumnKt$LessonTextColumn$1$1(gutterTap);
               composer.g0(handler);
            }

            tapModifier = j0_2.a(modifier, gutterTap, (PointerInputEventHandler) handler);
            composer.p(false);
         } else {
            composer.W(-1436475058);
            composer.p(false);
            tapModifier = modifier;
         }

         Modifier combined = rowModifier.then(tapModifier);
         // The outer node uses l1_2's policy. Its only child is the node emitted below, and both
         // nodes share the factory and setters.
         n1_2 rowPolicy = l1_2.a(w.k_2.d, c_2.s, composer, 6);
         int compositeKeyHash = Long.hashCode(composer.T);
         a2_2 localMap = composer.l();
         Modifier materialized = m1.a_2.c(composer, combined);
         l2.k_2.m.getClass();
         l2.i_2 factory = l2.j_2.b;
         composer.Z();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         l2.h_2 setMeasurePolicy = l2.j_2.f;
         a1.b_2.z(composer, setMeasurePolicy, rowPolicy);
         l2.h_2 setLocals = l2.j_2.e;
         a1.b_2.z(composer, setLocals, localMap);
         l2.h_2 setCompositeKeyHash = l2.j_2.g;
         if (composer.S || !s_2.a(composer.K(), compositeKeyHash)) {
            a0.s_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         l2.h_2 setModifier = l2.j_2.d;
         a1.b_2.z(composer, setModifier, materialized);
         // Without a cap the inner node gets d_2.c alone; with one, cap.a is applied through o
         // first.
         Modifier columnModifier = cap == null ? androidx.compose.foundation.layout.d_2.c : androidx.compose.foundation.layout.d_2.o(modifier, 0.0F, cap.a, 1).then(androidx.compose.foundation.layout.d_2.c);
         // These shifts move the content slot from 0x380 to 0x70, content's own second slot.
         // Example: a changed content bit 256 becomes 2048, then 32, so contentFlags = 38.
         int columnFlags = dirty << 3 & 0x1c00;
         u_2 columnPolicy = t_2.a(w.k_2.c, c_2.v, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         a2_2 columnLocals = composer.l();
         Modifier columnMaterialized = m1.a_2.c(composer, columnModifier);
         composer.Z();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         a1.b_2.z(composer, setMeasurePolicy, columnPolicy);
         a1.b_2.z(composer, setLocals, columnLocals);
         if (composer.S || !s_2.a(composer.K(), columnKeyHash)) {
            a0.s_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
         }

         a1.b_2.z(composer, setModifier, columnMaterialized);
         Integer contentFlags = columnFlags >> 6 & 0x70 | 6;
         content.invoke(w_2.a, composer, contentFlags);
         // The first call closes the inner node and the second closes the outer one.
         composer.p(true);
         composer.p(true);
      } else {
         composer.Q();
      }

      h2_2 scope = composer.r();
      if (scope != null) {
         scope.d = restartBlock($this$LessonTextColumn, gutterTap, content, $changed, $default);
      }

   }

   private static final kotlin.Unit lessonTextColumnRestart(v_2 $this$LessonTextColumn, a_2 onGutterTap, f_2 content, int $changed, int $default, o_2 $composer, int force) {
      LessonTextColumn($this$LessonTextColumn, onGutterTap, content, $composer, a1.b_2.C($changed | 1), $default);
      return d0_2.a;
   }

   // The restart block stored on the scope: LessonTextColumn again with the captured arguments.
   private static kotlin.jvm.functions.Function2 restartBlock(v_2 scope, a_2 onGutterTap, f_2 content, int $changed, int $default) {
      return (c, force) -> lessonTextColumnRestart(scope, onGutterTap, content, $changed, $default, (o_2) c, (Integer) force);
   }

   public static kotlin.Unit a(v_2 scope, a_2 onGutterTap, f_2 content, int $changed, int $default, o_2 $composer, int force) {
      return lessonTextColumnRestart(scope, onGutterTap, content, $changed, $default, $composer, force);
   }

   // Width of the benchmark sentence plus the optional marker; only applied on scaled-up windows.
   public static final i3.f_2 benchmarkColumnCap__jt2gSs(p0_2 style, String zh, p0_2 zhStyle, float extraGap, o_2 $composer, int $changed, int $default) {
      s_2.e(style, "style");
      // Bits 2, 4 and 8 of $default select, in turn, no second string, that string styled like
      // style, and no extra gap.
      if (($default & 2) != 0) {
         zh = null;
      }

      if (($default & 4) != 0) {
         zhStyle = style;
      }

      int noZhWidth = 0;
      if (($default & 8) != 0) {
         extraGap = 0;
      }

      float scale = PadScaleKt.currentWindowScale($composer, 0);
      n0_2 measurer = f0_2.i(0, $composer, 1);
      m3_2 localDensity = s1_2.h;
      a1.v_2 composer = (a1.v_2) $composer;
      i3.c_2 density = (i3.c_2) composer.j(localDensity);
      // A slot is compared only when its bits are neither static nor known-same, and it counts as
      // changed when it holds the changed pattern. Example: 3120 (0xC30) puts 0x30 and 0xc00 in
      // the zh and extraGap slots, so those are skipped, while style and zhStyle are compared.
      boolean invalid = composer.f(measurer) | composer.f(density) | (($changed & 0xe ^ 6) > 4 && composer.f(style) || ($changed & 6) == 4)
            | (($changed & 0x70 ^ 0x30) > 32 && composer.f(zh) || ($changed & 0x30) == 32)
            | (($changed & 0x380 ^ 0x180) > 256 && composer.f(zhStyle) || ($changed & 0x180) == 256)
            | (($changed & 0x1c00 ^ 0xc00) > 2048 && composer.c(extraGap) || ($changed & 0xc00) == 2048);
      Object cached = composer.K();
      if (invalid || cached == n_2.a) {
         // The upper 32 bits of each packed .c are summed for the sentence and for zh when it is
         // present. The sum is converted by density.X, and extraGap is added afterward.
         float width = density.X((int) (n0_2.a(measurer, "The teacher said she would post it in the parent group.", style, 1012).c
               >> 32) + (zh != null ? (int) (n0_2.a(measurer, zh, zhStyle, 1012).c >> 32) : noZhWidth)) + extraGap;
         cached = new i3.f_2(width);
         composer.g0(cached);
      }

      float cap = ((i3.f_2) cached).a;
      // The remember step runs before this check, so the width is cached even when null is
      // returned.
      if (scale <= 1.0F) {
         return null;
      }

      return new i3.f_2(cap);
   }

   /**
    * The result is recomputed only when the local style differs or nothing has been remembered
    * yet.
    */
   public static final p0_2 lessonBodyStyle(o_2 $composer, int $changed) {
      i0_2 localTextStyle = a6_2.a;
      a1.v_2 composer = (a1.v_2) $composer;
      p0_2 base = (p0_2) composer.j(localTextStyle);
      boolean baseChanged = composer.f(base);
      Object cached = composer.K();
      if (baseChanged || cached == n_2.a) {
         cached = base.d(LESSON_COLUMN_STYLE);
         composer.g0(cached);
      }

      return (p0_2) cached;
   }

   /**
    * 3120 marks the marker string and the gap as static; the marker's style is base resized to the
    * sentence-star size.
    */
   public static final i3.f_2 lessonColumnCap(o_2 $composer, int $changed) {
      p0_2 base = lessonBodyStyle($composer, 0);
      return benchmarkColumnCap__jt2gSs(base, "\u2b50",
            p0_2.a(base, 0L, IntensiveLyricsKt.getSENTENCE_STAR_SP(), null, null, 0L, 0, 0L, null, null, 16777213),
            IntensiveLyricsKt.getSENTENCE_STAR_GAP(), $composer, 3120, 0);
   }
}
