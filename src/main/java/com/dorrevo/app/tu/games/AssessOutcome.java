/*
 * Outcome of an assessment attempt as two value classes. Scored carries an integer score. Failed
 * carries a message and a flag saying whether it counts as a failure. Both compare, hash and print
 * by their fields.
 */
package com.dorrevo.app.tu.games;

import ca.Intrinsics;

public interface AssessOutcome {
   public static final class Failed implements AssessOutcome {
      /**
       * Kept apart from the message so callers can tell failures that should be counted from those
       * that should not. Both fields take part in equality.
       */
      private final boolean countsAsFailure;
      private final String message;

      public Failed(String message, boolean countsAsFailure) {
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
         this.countsAsFailure = countsAsFailure;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Failed)) {
            return false;
         } else {
            Failed failed = (Failed)other;
            if (!Intrinsics.areEqual(this.message, failed.message)) {
               return false;
            } else {
               return this.countsAsFailure == failed.countsAsFailure;
            }
         }
      }

      public final boolean getCountsAsFailure() {
         return this.countsAsFailure;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public int hashCode() {
         // Message hash times 31 plus the flag's hash, consistent with equals comparing both
         // fields.
         return Boolean.hashCode(this.countsAsFailure) + this.message.hashCode() * 31;
      }

      @Override
      public String toString() {
         return "Failed(message=" + this.message + ", countsAsFailure=" + this.countsAsFailure + ")";
      }
   }

   public static final class Scored implements AssessOutcome {
      private final int score;

      /**
       * Any int is accepted; nothing checks its range.
       */
      public Scored(int score) {
         this.score = score;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Scored)) {
            return false;
         } else {
            Scored scored = (Scored)other;
            return this.score == scored.score;
         }
      }

      public final int getScore() {
         return this.score;
      }

      @Override
      public int hashCode() {
         // Equal scores give equal hashes, which matches equals.
         return Integer.hashCode(this.score);
      }

      @Override
      public String toString() {
         return "Scored(score=" + this.score + ")";
      }
   }
}
