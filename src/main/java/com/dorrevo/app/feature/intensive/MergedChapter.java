/*
 * Helpers for a merged chapter: a duration string, recordings in index order, and a notice when
 * the chapter is too long.
 */
package com.dorrevo.app.feature.intensive;

import ca.s_2;

import com.dorrevo.app.feature.assess.AssessRepository;

import d2.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import n3.a_2;

public final class MergedChapter {
   public static final MergedChapter INSTANCE = new MergedChapter();

   private MergedChapter() {
   }

   public final String minuteText(long ms) {
      // Rounds up to whole seconds: 61001 ms becomes 62 s, printed as 1, the escaped separator, 2
      // and the escaped suffix. Under 60 s only seconds appear, and 1 ms already counts as 1 s.
      long totalSec = (ms + 999) / 1000;
      StringBuilder builder;
      if (totalSec >= 60L) {
         long secondsPerMinute = 60;
         long minutes = totalSec / secondsPerMinute;
         totalSec %= secondsPerMinute;
         builder = new StringBuilder();
         builder.append(minutes);
         builder.append(" \u5206 ");
      } else {
         builder = new StringBuilder();
      }

      return builder.append(totalSec).append(" \u79d2").toString();
   }

   public final List<File> recordedInOrder(int n, Map<Integer, ? extends File> recordings) {
      s_2.e(recordings, "recordings");
      // Indices are looked up in order and missing ones are dropped, so the list can be shorter
      // than n.
      Iterable indices = c_2.Q(0, n);
      ArrayList<File> files = new ArrayList<>();
      Iterator iterator = indices.iterator();

      while (iterator.hasNext()) {
         File file = recordings.get(((ha.c_2) iterator).nextInt());
         if (file != null) {
            files.add(file);
         }
      }

      return files;
   }

   public final String tooLongNotice(long rawMs) {
      // rawMs is divided by 32 before the check against the Chapter maximum; null means it is
      // within that maximum.
      long chapterMs = rawMs / 32;
      if (chapterMs <= AssessRepository.Mode.Chapter.getMaxDurationMs()) {
         return null;
      } else {
         return a_2.r("\u6574\u6bb5 ", this.minuteText(chapterMs), "\uff0c\u8d85 3 \u5206\u949f\u6d4b\u4e0d\u4e86");
      }
   }
}
