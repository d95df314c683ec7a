/*
 * Static factory that delegates to ContentModule.lessonPreloader, passes the result through
 * d2.c_2.i and returns it. Every call yields a new DefaultLessonPreloader with fresh function
 * references bound to the given files and entitlements.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.core.content.LessonFiles;
import com.dorrevo.app.core.content.LessonPrefetcher;
import com.dorrevo.app.core.content.LessonPreloader;
import com.dorrevo.app.feature.entitlement.EntitlementRepository;
import com.dorrevo.app.feature.lesson.CourseRepository;

import m9.c_2;

public abstract class ContentModule_LessonPreloaderFactory implements c_2 {
  public static LessonPreloader lessonPreloader(LessonPrefetcher prefetcher, LessonFiles files,
      CourseRepository courses, EntitlementRepository entitlements) {
    LessonPreloader preloader = ContentModule.INSTANCE.lessonPreloader(prefetcher, files, courses, entitlements);
    d2.c_2.i(preloader);
    return preloader;
  }
}
