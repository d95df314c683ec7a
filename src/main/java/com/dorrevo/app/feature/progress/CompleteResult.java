/*
 * A closed set of two immutable outcome types, each pairing a required non-null id with an
 * optional follow-up id that may be null. The interface is sealed and permits only these two
 * classes, so a switch over a CompleteResult can cover both cases without a default. Each class
 * compares and hashes both of its fields, but exposes only the optional id through a getter.
 */
package com.dorrevo.app.feature.progress;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public sealed interface CompleteResult permits CompleteResult.Completed, CompleteResult.RejectedByServer {
   public static final class Completed implements CompleteResult {
      private final String lessonId;
      private final String nextLessonId;

      /**
       * lessonId must be non-null; nextLessonId may be null.
       */
      public Completed(String lessonId, String nextLessonId) {
         Intrinsics.checkNotNullParameter(lessonId, "lessonId");
         this.lessonId = lessonId;
         this.nextLessonId = nextLessonId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CompleteResult.Completed)) {
            return false;
         } else {
            CompleteResult.Completed completed = (CompleteResult.Completed)other;
            if (!Intrinsics.areEqual(this.lessonId, completed.lessonId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.nextLessonId, completed.nextLessonId);
            }
         }
      }

      public final String getNextLessonId() {
         return this.nextLessonId;
      }

      @Override
      public int hashCode() {
         // The hash is lessonId's hash times 31 plus the next id's hash, with null counting as 0.
         // Equal results always get equal hashes.
         var hash = this.lessonId.hashCode() * 31;
         String next = this.nextLessonId;
         int nextHash;
         if (next == null) {
            nextHash = 0;
         } else {
            nextHash = next.hashCode();
         }

         return hash + nextHash;
      }

      @Override
      public String toString() {
         return StringBuilders.concat("Completed(lessonId=", this.lessonId, ", nextLessonId=", this.nextLessonId, ")");
      }
   }

   public static final class RejectedByServer implements CompleteResult {
      private final String requested;
      private final String correctedNext;

      /**
       * requested must be non-null; correctedNext may be null.
       */
      public RejectedByServer(String requested, String correctedNext) {
         Intrinsics.checkNotNullParameter(requested, "requested");
         this.requested = requested;
         this.correctedNext = correctedNext;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CompleteResult.RejectedByServer)) {
            return false;
         } else {
            CompleteResult.RejectedByServer rejected = (CompleteResult.RejectedByServer)other;
            if (!Intrinsics.areEqual(this.requested, rejected.requested)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.correctedNext, rejected.correctedNext);
            }
         }
      }

      /**
       * Only the corrected id has a getter; requested appears only through equals, hashCode and
       * toString.
       */
      public final String getCorrectedNext() {
         return this.correctedNext;
      }

      @Override
      public int hashCode() {
         // Uses the same scheme as Completed: requested's hash times 31, plus correctedNext's hash
         // or 0 when it is null.
         var hash = this.requested.hashCode() * 31;
         String corrected = this.correctedNext;
         int correctedHash;
         if (corrected == null) {
            correctedHash = 0;
         } else {
            correctedHash = corrected.hashCode();
         }

         return hash + correctedHash;
      }

      @Override
      public String toString() {
         return StringBuilders.concat("RejectedByServer(requested=", this.requested, ", correctedNext=", this.correctedNext, ")");
      }
   }
}
