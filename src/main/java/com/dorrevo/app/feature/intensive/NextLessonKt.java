/*
 * Returns candidate only if it is non-null, is a bundle id and differs from lessonId; otherwise
 * returns null.
 */
package com.dorrevo.app.feature.intensive;

import ca.s_2;

import com.dorrevo.app.core.content.TuLessonId;

public abstract class NextLessonKt {
   public static final String nextLessonOf(String candidate, String lessonId) {
      s_2.e(lessonId, "lessonId");
      if (candidate != null && TuLessonId.INSTANCE.isBundleId(candidate) && !candidate.equals(lessonId)) {
         return candidate;
      } else {
         candidate = null;
         return candidate;
      }
   }
}
