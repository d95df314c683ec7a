/*
 * Immutable snapshot that combines the list of calendar days, the stats, the makeup state and a
 * flag for today's check-in. All four fields take part in equals, hashCode and toString. The three
 * object fields must be non-null when the snapshot is built.
 */
package com.dorrevo.app.feature.progress;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Checkin {
   private final List<CalendarDay> days;
   private final StatsResponse stats;
   private final MakeupState makeup;
   private final boolean todayCheckedIn;

   public Checkin(List<CalendarDay> days, StatsResponse stats, MakeupState makeup, boolean todayCheckedIn) {
      Intrinsics.checkNotNullParameter(days, "days");
      Intrinsics.checkNotNullParameter(stats, "stats");
      Intrinsics.checkNotNullParameter(makeup, "makeup");
      this.days = days;
      this.stats = stats;
      this.makeup = makeup;
      this.todayCheckedIn = todayCheckedIn;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Checkin)) {
         return false;
      } else {
         Checkin checkin = (Checkin)other;
         // Each field is compared in turn with its own equals, so two day lists with the same days
         // in a different order are not equal.
         if (!Intrinsics.areEqual(this.days, checkin.days)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stats, checkin.stats)) {
            return false;
         } else if (!Intrinsics.areEqual(this.makeup, checkin.makeup)) {
            return false;
         } else {
            return this.todayCheckedIn == checkin.todayCheckedIn;
         }
      }
   }

   public final List<CalendarDay> getDays() {
      return this.days;
   }

   public final MakeupState getMakeup() {
      return this.makeup;
   }

   public final StatsResponse getStats() {
      return this.stats;
   }

   public final boolean getTodayCheckedIn() {
      return this.todayCheckedIn;
   }

   @Override
   public int hashCode() {
      int daysHash = this.days.hashCode();
      // This works out to ((days*31 + stats)*31 + makeup)*31 + the flag's hash. It uses the same
      // fields as equals, so equal snapshots hash equally.
      return Boolean.hashCode(this.todayCheckedIn) + ((this.makeup.hashCode() + ((this.stats.hashCode() + daysHash * 31) * 31)) * 31);
   }

   @Override
   public String toString() {
      return "Checkin(days=" + this.days + ", stats=" + this.stats + ", makeup=" + this.makeup + ", todayCheckedIn=" + this.todayCheckedIn + ")";
   }
}
