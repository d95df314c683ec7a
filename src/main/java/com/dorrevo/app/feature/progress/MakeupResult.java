/*
 * Models the four outcomes of a makeup request as a sealed interface, so callers can switch over
 * exactly these cases. NotAvailable and SessionExpired are data-free singletons. Rejected carries
 * a required MakeupRejection reason and an optional server message. Success wraps the decoded
 * MakeupResponse. Equality is by type for the singletons and by field values for the other two.
 */
package com.dorrevo.app.feature.progress;

import kotlin.jvm.internal.Intrinsics;

public sealed interface MakeupResult permits MakeupResult.NotAvailable, MakeupResult.Rejected, MakeupResult.SessionExpired, MakeupResult.Success {
   public static final class NotAvailable implements MakeupResult {
      /**
       * The private constructor leaves this instance as the only one, but equals still matches any
       * NotAvailable by type.
       */
      public static final MakeupResult.NotAvailable INSTANCE = new MakeupResult.NotAvailable();

      private NotAvailable() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof MakeupResult.NotAvailable) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         // A fixed hash keeps hashing consistent with type-only equality.
         return 681810416;
      }

      @Override
      public String toString() {
         return "NotAvailable";
      }
   }

   public static final class Rejected implements MakeupResult {
      private final MakeupRejection reason;
      private final String serverMessage;

      /**
       * reason must not be null, while serverMessage may be null.
       */
      public Rejected(MakeupRejection reason, String serverMessage) {
         Intrinsics.checkNotNullParameter(reason, "reason");
         this.reason = reason;
         this.serverMessage = serverMessage;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MakeupResult.Rejected)) {
            return false;
         } else {
            MakeupResult.Rejected rejected = (MakeupResult.Rejected)other;
            // reason is compared by identity, which matches equals as long as MakeupRejection
            // values are enum constants or singletons.
            if (this.reason != rejected.reason) {
               return false;
            } else {
               return Intrinsics.areEqual(this.serverMessage, rejected.serverMessage);
            }
         }
      }

      public final MakeupRejection getReason() {
         return this.reason;
      }

      public final String getServerMessage() {
         return this.serverMessage;
      }

      @Override
      public int hashCode() {
         int reasonHash = this.reason.hashCode();
         String serverMessage = this.serverMessage;
         int messageHash = 0;
         if (serverMessage != null) {
            messageHash = serverMessage.hashCode();
         }

         // With a null message the message hash is 0, so the result is the reason hash times 31.
         return reasonHash * 31 + messageHash;
      }

      @Override
      public String toString() {
         MakeupRejection reason = this.reason;
         String serverMessage = this.serverMessage;
         StringBuilder builder = (new StringBuilder()).append("Rejected(reason=").append(reason);
         builder.append(", serverMessage=").append(serverMessage);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class SessionExpired implements MakeupResult {
      /**
       * This is a single shared instance with type-only equality, like NotAvailable.
       */
      public static final MakeupResult.SessionExpired INSTANCE = new MakeupResult.SessionExpired();

      private SessionExpired() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof MakeupResult.SessionExpired) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -2018599447;
      }

      @Override
      public String toString() {
         return "SessionExpired";
      }
   }

   public static final class Success implements MakeupResult {
      private final MakeupResponse response;

      /**
       * Success requires a non-null response, so getResponse never returns null.
       */
      public Success(MakeupResponse response) {
         Intrinsics.checkNotNullParameter(response, "response");
         this.response = response;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MakeupResult.Success)) {
            return false;
         } else {
            MakeupResult.Success success = (MakeupResult.Success)other;
            // Delegates to MakeupResponse.equals, which compares day, monthQuotaLeft and
            // totalDays.
            return Intrinsics.areEqual(this.response, success.response);
         }
      }

      public final MakeupResponse getResponse() {
         return this.response;
      }

      @Override
      public int hashCode() {
         return this.response.hashCode();
      }

      @Override
      public String toString() {
         MakeupResponse response = this.response;
         return "Success(response=" + response + ")";
      }
   }
}
