/*
 * Counts consecutive failures against an injected clock. Each third failure blocks attempts for
 * five minutes, and a success clears both the count and any cooldown. Callers ask getCoolingDown
 * before an attempt and report its result afterwards.
 */
package com.dorrevo.app.tu.games;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

public final class AssessGovernor {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * Time in milliseconds before which getCoolingDown is true; 0 means no cooldown.
    */
   private long coolUntil;
   private int failures;
   /**
    * Invoked on every query; it must return a Number of milliseconds.
    */
   private final Function0 nowMs;

   static {
      $stable = 8;
   }

   public AssessGovernor(Function0 nowMs) {
      Intrinsics.checkNotNullParameter(nowMs, "nowMs");
      this.nowMs = nowMs;
   }

   public final boolean getCoolingDown() {
      boolean coolingDown;
      if (((Number)this.nowMs.invoke()).longValue() < this.coolUntil) {
         coolingDown = true;
      } else {
         coolingDown = false;
      }

      return coolingDown;
   }

   // Three failures in a row start a five-minute cooldown.
   public final void recordFailure() {
      int count = this.failures + 1;
      this.failures = count;
      // For example, with the clock at 1000 the third failure sets coolUntil to 301000 and resets
      // the count. Failures during the cooldown are still counted and can extend it.
      if (count >= 3) {
         this.coolUntil = ((Number)this.nowMs.invoke()).longValue() + 300000L;
         this.failures = 0;
      }

   }

   public final void recordSuccess() {
      this.failures = 0;
      this.coolUntil = 0L;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
