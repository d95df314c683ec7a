/*
 * Builds display text for the makeup feature from check-in state. One method gives a blocking
 * reason, or null when a makeup is allowed. The other turns an ISO date into a Chinese month, day
 * and weekday label. The class holds no state and is reached through its single INSTANCE.
 */
package com.dorrevo.app.feature.progress;

import java.time.LocalDate;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarLayout {
   public static final CalendarLayout INSTANCE = new CalendarLayout();

   private CalendarLayout() {
   }

   public final String makeupBlockedReason(MakeupState s) {
      Intrinsics.checkNotNullParameter(s, "s");
      // The checks run in a fixed order, so a locked state wins over a used-today flag or an empty
      // quota. Each returns a Chinese message: not enough study time today, already made up today,
      // or monthly quota used up with a reset on the 1st. Null means nothing blocks.
      if (!s.getUnlocked()) {
         StudyTimeMinutes minutes = StudyTimeMinutes.INSTANCE;
         Object unlockSeconds = s.getUnlockSeconds();
         // A zero or negative threshold is treated as absent.
         if ((Integer)unlockSeconds <= 0) {
            unlockSeconds = null;
         }

         // Without a positive threshold, fall back to 30 minutes.
         int seconds;
         if (unlockSeconds != null) {
            seconds = (Integer)unlockSeconds;
         } else {
            seconds = 1800;
         }

         return "今天还没学满 " + minutes.goal(seconds) + " 分钟";
      } else if (s.getTodayUsed()) {
         return "今天已经补过一次了";
      } else {
         return s.getQuotaLeft() <= 0 ? "本月次数已用完，下月 1 号重置" : null;
      }
   }

   public final String makeupRowLabel(String iso) {
      Intrinsics.checkNotNullParameter(iso, "iso");

      Object result;
      try {
         LocalDate date = LocalDate.parse(iso);
         String weekday;
         // ISO day-of-week values run from 1 for Monday to 7 for Sunday, so the default branch
         // covers Sunday.
         switch(date.getDayOfWeek().getValue()) {
         case 1:
            weekday = "一";
            break;
         case 2:
            weekday = "二";
            break;
         case 3:
            weekday = "三";
            break;
         case 4:
            weekday = "四";
            break;
         case 5:
            weekday = "五";
            break;
         case 6:
            weekday = "六";
            break;
         default:
            weekday = "日";
         }

         // For example, month 3, day 5 falling on a Tuesday gives "3 月 5 日 星期二".
         result = date.getMonthValue() + " 月 " + date.getDayOfMonth() + " 日 星期" + weekday;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      // An unparsable date is shown as given.
      if (result instanceof Result.Failure) {
         result = iso;
      }

      return (String)result;
   }
}
