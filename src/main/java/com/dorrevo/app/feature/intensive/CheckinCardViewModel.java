/*
 * Android ViewModel for the checkin card that keeps the context, progress and course repositories
 * and quote source passed in, and holds the card's UI state in a MutableStateFlow. The flow starts
 * from the all-default CheckinCardUiState, and state is a second flow built by qa.y_2 from that
 * same _state.
 */
package com.dorrevo.app.feature.intensive;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.dorrevo.app.feature.home.QuoteSource;
import com.dorrevo.app.feature.lesson.CourseRepository;
import com.dorrevo.app.feature.progress.ProgressRepository;

public final class CheckinCardViewModel extends ViewModel {
    private final Context appContext;
    private final ProgressRepository progress;
    private final CourseRepository courses;
    private final QuoteSource quotes;
    private final MutableStateFlow _state;
    private final StateFlow state;
    private static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public CheckinCardViewModel(Context appContext, ProgressRepository progress, CourseRepository courses, QuoteSource quotes) {
        super();
        // All four dependencies must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(courses, "courses");
        Intrinsics.checkNotNullParameter(quotes, "quotes");
        this.appContext = appContext;
        this.progress = progress;
        this.courses = courses;
        this.quotes = quotes;
        // Mask 127 selects every default: zero stats, an empty nick, no lesson title, the first
        // built-in quote and all flags false.
        this._state = StateFlowKt.MutableStateFlow(new CheckinCardUiState(null, null, null, null, false, false, false, 127, null));
        this.state = new qa.y_2(this._state);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
