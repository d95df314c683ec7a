/*
 * Exposes the StudyTimeTracker as a StudyTimeFlusher through ProgressModule. Both names refer to
 * the same object afterwards, and a null result throws at once.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.progress.StudyTimeFlusher;
import com.dorrevo.app.feature.progress.StudyTimeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgressModule_StudyTimeFlusherFactory implements Factory<StudyTimeFlusher> {
  public static StudyTimeFlusher studyTimeFlusher(StudyTimeTracker tracker) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.studyTimeFlusher(tracker));
  }
}
