/*
 * Packs the arguments of one of four composable screen sections into shared Object slots. On
 * invoke with a Composer and an Integer, it casts the slots back and calls the matching function.
 * Each constructor fixes variant from its parameter types, and the slot a value lands in differs
 * per variant, so the casts in invoke must stay in step with the constructor that set that
 * variant.
 */
package app.bindings;

import app.runtime.internal.Composer;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveUiState;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.lesson.LessonDetailScreenKt;
import com.dorrevo.app.feature.lesson.LessonDetailViewModel;
import com.dorrevo.app.tu.games.GameUiKt;

import layout.ContentScope;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements ba.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int number;
    public final int flags;

    /**
     * Variant 1: first holds the IntensiveUiState, second the view model, third a Function2 and
     * fourth a Function0, all read back by stateContent.
     */
    public ScreenContentLambda(IntensiveUiState first, IntensiveViewModel second, kotlin.jvm.functions.Function2 third, kotlin.jvm.functions.Function0 fourth, int number, int flags) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 3: the String goes to third, the Function0 to first, the Modifier to second and the
     * Color to fourth, matching the gameHeader call.
     */
    public ScreenContentLambda(String third, kotlin.jvm.functions.Function0 first, Modifier second, Color fourth, int number, int flags) {
        this.variant = 3;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 2: third holds the String, first the Function0, fourth the Function1 and second the
     * LessonDetailViewModel for lessonDetailContent.
     */
    public ScreenContentLambda(String third, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function1 fourth, LessonDetailViewModel second, int number, int flags) {
        this.variant = 2;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 0: third holds the ContentScope, first the state, second the view model and fourth a
     * Function1 for columnStateContent.
     */
    public ScreenContentLambda(ContentScope third, IntensiveUiState first, IntensiveViewModel second, int number, kotlin.jvm.functions.Function1 fourth, int flags) {
        this.variant = 0;
        this.third = third;
        this.first = first;
        this.second = second;
        this.number = number;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.columnStateContent((ContentScope) this.third, (IntensiveUiState) this.first, (IntensiveViewModel) this.second, this.number, (kotlin.jvm.functions.Function1) this.fourth, this.flags, composer, changed);
            case 1:
                return IntensiveScreenKt.stateContent((IntensiveUiState) this.first, (IntensiveViewModel) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function0) this.fourth, this.number, this.flags, composer, changed);
            case 2:
                return LessonDetailScreenKt.lessonDetailContent((String) this.third, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.fourth, (LessonDetailViewModel) this.second, this.number, this.flags, composer, changed);
            // No constructor sets a variant outside 0 to 3, so this branch serves only variant 3.
            default:
                return GameUiKt.gameHeader((String) this.third, (kotlin.jvm.functions.Function0) this.first, (Modifier) this.second, (Color) this.fourth, this.number, this.flags, composer, changed);
        }
    }
}
