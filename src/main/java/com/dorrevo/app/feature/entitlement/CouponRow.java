/*
 * Callers branch on the concrete type; Available compares by its expiry, while Unavailable relies
 * on being one shared instance.
 */
package com.dorrevo.app.feature.entitlement;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * 会员券行的判定结果：可用（带可空的到期时间）或不可用。
 */
public interface CouponRow {

   final class Available implements CouponRow {
      /**
       * May be null; equals, hashCode (0 for null) and toString all accept that.
       */
      private final String expiry;

      public Available(String expiry) {
         this.expiry = expiry;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof CouponRow.Available)) {
            return false;
         }
         CouponRow.Available available = (CouponRow.Available) other;
         if (!Intrinsics.areEqual(expiry, available.expiry)) {
            return false;
         }
         return true;
      }

      public final String getExpiry() {
         return expiry;
      }

      @Override
      public int hashCode() {
         if (expiry == null) {
            return 0;
         }
         return expiry.hashCode();
      }

      @Override
      public String toString() {
         return HashCombiner.concat("Available(expiry=", expiry, ")");
      }
   }

   final class Unavailable implements CouponRow {
      /**
       * The private constructor keeps this the only instance, so comparing with INSTANCE is enough
       * without an equals override.
       */
      public static final CouponRow.Unavailable INSTANCE = new CouponRow.Unavailable();

      private Unavailable() {}
   }
}
