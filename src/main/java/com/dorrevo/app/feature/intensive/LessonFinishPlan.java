/*
 * Chooses the finish steps from one flag. Beyond the season, only GoRank is passed to a_2.L;
 * otherwise ReportClozeStar, CompleteLesson and OpenPlaylist are passed to a_2.M in that order.
 */
package com.dorrevo.app.feature.intensive;

import ea.a_2;

import java.util.List;

/** The ordered steps to run when a lesson finishes. */
public final class LessonFinishPlan {
    public static final LessonFinishPlan INSTANCE = new LessonFinishPlan();

    private LessonFinishPlan() {}

    public final List<LessonFinishStep> steps(boolean beyondSeason) {
        if (beyondSeason) {
            return a_2.L(LessonFinishStep.GoRank);
        }
        return a_2.M(new LessonFinishStep[]{
                LessonFinishStep.ReportClozeStar,
                LessonFinishStep.CompleteLesson,
                LessonFinishStep.OpenPlaylist,
        });
    }
}
