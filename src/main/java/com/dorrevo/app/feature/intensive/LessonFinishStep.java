/*
 * The four finish steps; LessonFinishPlan selects which ones run and in what order.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.enums.EnumEntries;

public enum LessonFinishStep {
    GoRank,
    ReportClozeStar,
    CompleteLesson,
    OpenPlaylist;

    private static final EnumEntries $ENTRIES = android.support.v4.media.session.b_2.w(values());
}
