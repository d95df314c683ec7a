/*
 * Zero-argument action that reads from a study time tracker. id 0 returns the current user id
 * lambda's result, and any other id returns the token-presence check.
 */
package app.functions;

import com.dorrevo.app.feature.progress.StudyTimeTracker;

import kotlin.jvm.functions.Function0;

public final class StudyTimeTrackerAction implements ba.a_2 {
  public final int id;
  public final StudyTimeTracker tracker;

  public StudyTimeTrackerAction(StudyTimeTracker p0, int index) {
    super();
    this.id = index;
    this.tracker = p0;
  }

  @Override
  public final Object invoke() {
    int index = this.id;
    switch (index) {
      case 0:
        return StudyTimeTracker.currentUserId$lambda$0(this.tracker);
      default:
        return StudyTimeTracker.hasToken$lambda$1(this.tracker);
    }
  }
}
