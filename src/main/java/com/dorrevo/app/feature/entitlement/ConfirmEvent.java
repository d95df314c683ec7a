/*
 * Describes the outcome of checking one trade, identified by outTradeNo, as one of three immutable
 * variants. NotPaid carries a status string, Paid carries assessCard and coupon flags with an
 * optional userId, and Unsettled carries only the trade number. Each variant bases equality on all
 * its fields, so two events are equal exactly when the variant and every value match.
 */
package com.dorrevo.app.feature.entitlement;

import app.dispatch.StringBuilders;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public interface ConfirmEvent {

   /**
    * Every variant implements this, so callers can read the trade number without checking which
    * variant they hold.
    */
   String getOutTradeNo();

   final class NotPaid implements ConfirmEvent {
      private final String outTradeNo;
      /**
       * Hashed directly, unlike Paid.userId, which is null-checked.
       */
      private final String status;

      public NotPaid(String outTradeNo, String status) {
         this.outTradeNo = outTradeNo;
         this.status = status;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ConfirmEvent.NotPaid)) {
            return false;
         }
         ConfirmEvent.NotPaid notPaid = (ConfirmEvent.NotPaid) other;
         if (!Intrinsics.areEqual(outTradeNo, notPaid.outTradeNo)) {
            return false;
         }
         if (!Intrinsics.areEqual(status, notPaid.status)) {
            return false;
         }
         return true;
      }

      @Override
      public String getOutTradeNo() {
         return outTradeNo;
      }

      @Override
      public int hashCode() {
         // Standard factor-31 combination: outTradeNo "A" (hash 65) with status "X" (hash 88)
         // gives 65 * 31 + 88 = 2103.
         int hash = outTradeNo.hashCode() * 31;
         return status.hashCode() + hash;
      }

      @Override
      public String toString() {
         return StringBuilders.concat("NotPaid(outTradeNo=", outTradeNo, ", status=", status, ")");
      }
   }

   final class Paid implements ConfirmEvent {
      private final String outTradeNo;
      private final boolean assessCard;
      private final boolean coupon;
      /**
       * Nullable; two null ids compare equal, and hashCode adds 0 for null.
       */
      private final Long userId;

      public Paid(String outTradeNo, boolean assessCard, boolean coupon, Long userId) {
         this.outTradeNo = outTradeNo;
         this.assessCard = assessCard;
         this.coupon = coupon;
         this.userId = userId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ConfirmEvent.Paid)) {
            return false;
         }
         ConfirmEvent.Paid paid = (ConfirmEvent.Paid) other;
         if (!Intrinsics.areEqual(outTradeNo, paid.outTradeNo)) {
            return false;
         }
         if (assessCard != paid.assessCard) {
            return false;
         }
         if (coupon != paid.coupon) {
            return false;
         }
         if (!Intrinsics.areEqual(userId, paid.userId)) {
            return false;
         }
         return true;
      }

      public final boolean getAssessCard() {
         return assessCard;
      }

      @Override
      public String getOutTradeNo() {
         return outTradeNo;
      }

      @Override
      public int hashCode() {
         // Folds outTradeNo, then assessCard, then coupon through hashBoolean with 31, and adds
         // userId's hash last.
         int hash = StringBuilders.hashBoolean(StringBuilders.hashBoolean(outTradeNo.hashCode() * 31, assessCard, 31), coupon, 31);
         return hash + (userId == null ? 0 : userId.hashCode());
      }

      @Override
      public String toString() {
         return "Paid(outTradeNo=" + outTradeNo + ", assessCard=" + assessCard + ", coupon=" + coupon + ", userId="
               + userId + ")";
      }
   }

   /**
    * Two Unsettled events for the same outTradeNo are equal and share its hash.
    */
   final class Unsettled implements ConfirmEvent {
      private final String outTradeNo;

      public Unsettled(String outTradeNo) {
         this.outTradeNo = outTradeNo;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ConfirmEvent.Unsettled)) {
            return false;
         }
         ConfirmEvent.Unsettled unsettled = (ConfirmEvent.Unsettled) other;
         if (!Intrinsics.areEqual(outTradeNo, unsettled.outTradeNo)) {
            return false;
         }
         return true;
      }

      @Override
      public String getOutTradeNo() {
         return outTradeNo;
      }

      @Override
      public int hashCode() {
         return outTradeNo.hashCode();
      }

      @Override
      public String toString() {
         return HashCombiner.concat("Unsettled(outTradeNo=", outTradeNo, ")");
      }
   }
}
