package app.screens;

import app.runtime.internal.ReadableState;

import kotlin.jvm.functions.Function1;

import com.dorrevo.app.core.content.DefaultLessonPreloader;
import com.dorrevo.app.feature.lesson.CourseState;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class SheetLambdaContent implements ba.c_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Object value;
    public final boolean flag;

    /**
     * Pass kind 0 or 1 here. Kind 2 from this constructor fails in invoke unless state is a
     * ReadableState.
     */
    public SheetLambdaContent(Object state, boolean completed, int kind) {
        this.kind = kind;
        this.value = state;
        this.flag = completed;
    }

    public SheetLambdaContent(boolean isMember, ReadableState state) {
        this.kind = 2;
        this.flag = isMember;
        this.value = state;
    }

    /**
     * The parameter shadows the field, so the captured object is read as this.value. Kind 1
     * expects an Integer argument; the other kinds expect a GraphicsLayerScope.
     */
    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return EggyFamilyBottomSheetKt.applyCellTransform((Animatable) this.value, flag, (GraphicsLayerScope) value);
            case 1:
                return DefaultLessonPreloader.canOpenDay((CourseState) this.value, flag, ((Integer) value).intValue());
            default:
                return LeaderboardScreenKt.renderLeaderboardRow(flag, (ReadableState) this.value, (GraphicsLayerScope) value);
        }
    }
}
