/*
 * Immutable value for one calendar day: a date string, whether the day was checked in, whether it
 * was made up, a check-in duration in seconds and the lessons attached to it. All five fields take
 * part in equals, hashCode and toString. Getters exist only for date, checkedIn and
 * checkinSeconds.
 */
package com.dorrevo.app.feature.progress;

import app.dispatch.StringBuilders;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDay {
   private final String date;
   private final boolean checkedIn;
   private final boolean madeUp;
   private final long checkinSeconds;
   private final List<CheckinCalendarResponse.LessonInfo> lessons;

   /**
    * A null date or lessons list throws at construction. The list is stored as passed, so later
    * changes made through the caller's reference show through this object.
    */
   public CalendarDay(String date, boolean checkedIn, boolean madeUp, long checkinSeconds, List<CheckinCalendarResponse.LessonInfo> lessons) {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(lessons, "lessons");
      this.date = date;
      this.checkedIn = checkedIn;
      this.madeUp = madeUp;
      this.checkinSeconds = checkinSeconds;
      this.lessons = lessons;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalendarDay)) {
         return false;
      } else {
         CalendarDay day = (CalendarDay)other;
         // Fields are compared in declaration order and the first mismatch returns false; lessons
         // are compared last, using ordered list equality.
         if (!Intrinsics.areEqual(this.date, day.date)) {
            return false;
         } else if (this.checkedIn != day.checkedIn) {
            return false;
         } else if (this.madeUp != day.madeUp) {
            return false;
         } else if (this.checkinSeconds != day.checkinSeconds) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lessons, day.lessons);
         }
      }
   }

   public final boolean getCheckedIn() {
      return this.checkedIn;
   }

   public final long getCheckinSeconds() {
      return this.checkinSeconds;
   }

   public final String getDate() {
      return this.date;
   }

   @Override
   public int hashCode() {
      // The hash takes each field with multiplier 31, in the same order as equals, so equal days
      // always hash equally; the lessons list hash is added last.
      var hash = this.date.hashCode();
      var seed = hash * 31;
      hash = StringBuilders.hashBoolean(seed, this.checkedIn, 31);
      hash = StringBuilders.hashBoolean(hash, this.madeUp, 31);
      return StringBuilders.hashLong(hash, 31, this.checkinSeconds) + this.lessons.hashCode();
   }

   @Override
   public String toString() {
      return "CalendarDay(date=" + this.date + ", checkedIn=" + this.checkedIn + ", madeUp=" + this.madeUp + ", checkinSeconds=" + this.checkinSeconds + ", lessons=" + this.lessons + ")";
   }
}
