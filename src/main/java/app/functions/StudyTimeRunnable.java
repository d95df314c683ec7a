/*
 * Runnable that runs either the stop lambda or the start lambda of a study time lifecycle observer
 * against a tracker, chosen by id.
 */
package app.functions;

import com.dorrevo.app.feature.progress.StudyTimeTracker;
import com.dorrevo.app.feature.progress.StudyTimeWiring$install$3;

public final class StudyTimeRunnable implements Runnable {
  public final int id;
  public final StudyTimeWiring$install$3 observer;
  public final StudyTimeTracker tracker;

  public StudyTimeRunnable(StudyTimeWiring$install$3 p0, StudyTimeTracker p1, int index) {
    super();
    this.id = index;
    this.observer = p0;
    this.tracker = p1;
  }

  @Override
  public final void run() {
    int index = this.id;
    switch (index) {
      case 0:
        // Only id 0 stops; every other id, not just 1, runs the start lambda.
        StudyTimeWiring$install$3.onStop$lambda$1(this.observer, this.tracker);
        break;
      default:
        StudyTimeWiring$install$3.onStart$lambda$0(this.observer, this.tracker);
    }
  }
}
