/*
 * Lays out a lesson screen as one vertical stack: top controls, then the body, then the bottom
 * controls, inside a node built with d_2.c. Each control slot is wrapped in LessonControlColumn,
 * which asks LessonTextColumnKt.lessonColumnCap for a width and narrows the column when one comes
 * back. The body is composed directly in the outer column's scope. Each function works out change
 * bits, then composes or skips, then stores a restart block that calls it again with bit 0 set.
 */
package com.dorrevo.app.feature.intensive;

import app.dispatch.ScreenComposableLambda;

import app.runtime.internal.a2_2;
import app.runtime.internal.c0_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.o_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;

import ba.f_2;

import ca.s_2;

import app.bindings.LessonSlotLambda;

import m1.a_2;
import m1.c_2;
import androidx.compose.ui.Modifier;

import n9.d0_2;

import w.t_2;
import w.u_2;
import w.v_2;
import w.w_2;

public abstract class LessonPaneKt {
   /**
    * Slot bits in $changed are 6 for the receiver scope and 48 for content. A slot left at zero is
    * filled by asking the composer: 4 or 32 means changed, 2 or 16 means unchanged.
    */
   private static final void LessonControlColumn(v_2 $this$LessonControlColumn, f_2 content, o_2 $composer, int $changed) {
      a1.v_2 composer = (a1.v_2) $composer;
      composer.X(-1192553177);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.f($this$LessonControlColumn) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= composer.h(content) ? 32 : 16;
      }

      // 19 keeps bit 0 plus the low bit of each slot. It equals 18 only when both slots report
      // unchanged, and only then does N get false. Example: $changed = 54 runs no checks, dirty =
      // 54, and 54 & 19 = 18.
      if (composer.N(dirty & 1, (dirty & 19) != 18)) {
         i3.f_2 cap = LessonTextColumnKt.lessonColumnCap(composer, 0);
         m1.o_2 modifier = m1.o_2.a;
         Modifier columnModifier;
         // A null cap comes back only when the window scale is at most 1, and then the column
         // stays uncapped. Otherwise cap.a goes through o and the column is placed with c_2.w
         // through the receiver scope.
         if (cap == null) {
            columnModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
         } else {
            Modifier capped = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.o(modifier, 0.0F, cap.a, 1), 1.0F);
            m1.h_2 centerHorizontally = c_2.w;
            columnModifier = ((w_2) $this$LessonControlColumn).b(capped, centerHorizontally);
         }

         // Shifting left by 6, masking 0x1c00, then shifting back and masking 0x70 leaves exactly
         // dirty & 0x70, the content slot. 6 is then or-ed in for the scope. Example: dirty = 54
         // gives 48 | 6 = 54.
         int columnFlags = dirty << 6 & 0x1c00;
         u_2 measurePolicy = t_2.a(w.k_2.c, c_2.v, composer, 0);
         int compositeKeyHash = Long.hashCode(composer.T);
         a2_2 localMap = composer.l();
         Modifier materialized = a_2.c(composer, columnModifier);
         l2.k_2.m.getClass();
         l2.i_2 factory = l2.j_2.b;
         // With composer.S set, a new node is made from factory; otherwise j0 reuses the current
         // one. The policy, locals, key hash and modifier are written before any child is
         // composed.
         composer.Z();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         a1.b_2.z(composer, l2.j_2.f, measurePolicy);
         a1.b_2.z(composer, l2.j_2.e, localMap);
         l2.h_2 setCompositeKeyHash = l2.j_2.g;
         if (composer.S || !s_2.a(composer.K(), compositeKeyHash)) {
            a0.s_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         a1.b_2.z(composer, l2.j_2.d, materialized);
         Integer contentFlags = columnFlags >> 6 & 0x70 | 6;
         content.invoke(w_2.a, composer, contentFlags);
         // Closes the node opened at Z after content has run, so content's children end up inside
         // it.
         composer.p(true);
      } else {
         composer.Q();
      }

      h2_2 scope = composer.r();
      if (scope != null) {
         scope.d = new c0_2($this$LessonControlColumn, content, $changed, 12);
      }

   }

   private static final kotlin.Unit lessonControlColumnRestart(v_2 $this$LessonControlColumn, f_2 content, int $changed, o_2 $composer, int force) {
      // $changed | 1 sets bit 0, which reaches N as its first argument on the re-run.
      LessonControlColumn($this$LessonControlColumn, content, $composer, a1.b_2.C($changed | 1));
      return d0_2.a;
   }

   public static final void LessonPane(f_2 topControls, f_2 body, f_2 controls, o_2 $composer, int $changed) {
      s_2.e(topControls, "topControls");
      s_2.e(body, "body");
      s_2.e(controls, "controls");
      a1.v_2 composer = (a1.v_2) $composer;
      composer.X(-2137077130);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.h(topControls) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= composer.h(body) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= composer.h(controls) ? 256 : 128;
      }

      // 147 covers bit 0 and the low bits of all three slots. Example: $changed = 0 with the same
      // three lambdas gives dirty = 2 | 16 | 128 = 146, and 146 & 147 = 146, so N gets false. Any
      // changed lambda sets 4, 32 or 256 instead and breaks the match.
      if (composer.N(dirty & 1, (dirty & 147) != 146)) {
         androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
         u_2 measurePolicy = t_2.a(w.k_2.c, c_2.v, composer, 0);
         int compositeKeyHash = Long.hashCode(composer.T);
         a2_2 localMap = composer.l();
         Modifier materialized = a_2.c(composer, fillMaxSize);
         l2.k_2.m.getClass();
         l2.i_2 factory = l2.j_2.b;
         composer.Z();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         a1.b_2.z(composer, l2.j_2.f, measurePolicy);
         a1.b_2.z(composer, l2.j_2.e, localMap);
         l2.h_2 setCompositeKeyHash = l2.j_2.g;
         if (composer.S || !s_2.a(composer.K(), compositeKeyHash)) {
            a0.s_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         a1.b_2.z(composer, l2.j_2.d, materialized);
         i1.d_2 topContent = i1.j_2.d(-3415572, new LessonSlotLambda(topControls, 0), composer);
         w_2 columnScope = w_2.a;
         // The literal 54 fills both slots of LessonControlColumn, so neither argument is compared
         // there. The bottom controls are passed the same way.
         LessonControlColumn(columnScope, topContent, composer, 54);
         // The body's bits already sit in slot 0x70, the same slot as its own second argument, so
         // they pass through as they are with 6 for the scope.
         body.invoke(columnScope, composer, dirty & 0x70 | 6);
         LessonControlColumn(columnScope, i1.j_2.d(-1585517789, new LessonSlotLambda(controls, 1), composer), composer, 54);
         composer.p(true);
      } else {
         composer.Q();
      }

      h2_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ScreenComposableLambda($changed, 12, topControls, body, controls);
      }

   }

   /**
    * When the scope slot is unset it is checked against the composer. topControls then gets
    * $changed & 14, the scope slot only. The bottom-slot body below behaves identically.
    */
   private static final kotlin.Unit topControlsBody(f_2 topControls, v_2 $this$LessonControlColumn, o_2 $composer, int $changed) {
      s_2.e($this$LessonControlColumn, "$this$LessonControlColumn");
      if (($changed & 6) == 0) {
         $changed |= ((a1.v_2) $composer).f($this$LessonControlColumn) ? 4 : 2;
      }

      boolean shouldCompose = ($changed & 19) != 18;
      int force = $changed & 1;
      a1.v_2 composer = (a1.v_2) $composer;
      if (composer.N(force, shouldCompose)) {
         topControls.invoke($this$LessonControlColumn, composer, $changed & 14);
      } else {
         composer.Q();
      }

      return d0_2.a;
   }

   private static final kotlin.Unit controlsBody(f_2 controls, v_2 $this$LessonControlColumn, o_2 $composer, int $changed) {
      s_2.e($this$LessonControlColumn, "$this$LessonControlColumn");
      if (($changed & 6) == 0) {
         $changed |= ((a1.v_2) $composer).f($this$LessonControlColumn) ? 4 : 2;
      }

      boolean shouldCompose = ($changed & 19) != 18;
      int force = $changed & 1;
      a1.v_2 composer = (a1.v_2) $composer;
      if (composer.N(force, shouldCompose)) {
         controls.invoke($this$LessonControlColumn, composer, $changed & 14);
      } else {
         composer.Q();
      }

      return d0_2.a;
   }

   private static final kotlin.Unit lessonPaneRestart(f_2 topControls, f_2 body, f_2 controls, int $changed, o_2 $composer, int force) {
      LessonPane(topControls, body, controls, $composer, a1.b_2.C($changed | 1));
      return d0_2.a;
   }

   /**
    * These are public forwarders to the private bodies and restart methods.
    */
   public static kotlin.Unit a(f_2 controls, v_2 scope, o_2 $composer, int $changed) {
      return controlsBody(controls, scope, $composer, $changed);
   }

   public static kotlin.Unit b(v_2 scope, f_2 content, int $changed, o_2 $composer, int force) {
      return lessonControlColumnRestart(scope, content, $changed, $composer, force);
   }

   public static kotlin.Unit c(f_2 topControls, v_2 scope, o_2 $composer, int $changed) {
      return topControlsBody(topControls, scope, $composer, $changed);
   }

   public static kotlin.Unit lessonPaneEntry(f_2 topControls, f_2 body, f_2 controls, int $changed, a1.o_2 $composer, int force) {
      return lessonPaneRestart(topControls, body, controls, $changed, $composer, force);
   }

   public static kotlin.Unit d(f_2 topControls, f_2 body, f_2 controls, int $changed, o_2 $composer, int force) {
      return lessonPaneRestart(topControls, body, controls, $changed, $composer, force);
   }
}
