/*
 * No-argument callback that stores two untyped Object slots and a selector. On invoke it casts the
 * slots to whatever the chosen case needs, then either calls a game, interact, leaderboard or
 * parent screen helper or builds a value directly. Each case expects specific slot types, so the
 * code that constructs an instance fixes which selector goes with which types. A mismatch shows up
 * as ClassCastException only when invoke runs.
 */
package app.wiring.games;

import app.dispatch.i1_2;

import app.runtime.internal.m0_2;

import ba.a_2;

import com.dorrevo.app.tu.games.GameAudioFocus;
import com.dorrevo.app.tu.games.PopModel;

import ya.b1_2;
import ya.w_2;
import ya.x_2;

import z.i_2;
import z.j_2;

public final class ScreenFactory implements a_2 {
    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * First and second must already match the types that the selected case casts to, because
     * nothing is checked here.
     */
    public ScreenFactory(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the GameAudioFocus first but stores it in second, and always uses selector 2, which
     * lines up with the casts in case 2.
     */
    public ScreenFactory(GameAudioFocus second, PopModel first) {
        this.selector = 2;
        this.second = second;
        this.first = first;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            case 0 -> com.dorrevo.app.tu.games.GameHostsKt.speakPopWord((com.dorrevo.app.tu.games.PopModel) first, (String) second);
            case 1 -> com.dorrevo.app.tu.games.GameHostsKt.pauseGameFocus((com.dorrevo.app.tu.games.AndroidGameSound) first, (com.dorrevo.app.tu.games.GameLifecycle) second);
            case 2 -> com.dorrevo.app.tu.games.GameHostsKt.reclaimPopFocus((com.dorrevo.app.tu.games.GameAudioFocus) second, (com.dorrevo.app.tu.games.PopModel) first);
            case 3 -> com.dorrevo.app.tu.games.MatchScreenKt.restartMatch((a_2) first, (com.dorrevo.app.tu.games.MatchModel) second);
            case 4 -> com.dorrevo.app.tu.games.PhonicsScreenKt.refreshWords((java.util.List) first, (com.dorrevo.app.tu.games.PhonicsModel) second);
            case 5 -> com.dorrevo.app.tu.games.PhonicsScreenKt.startPhonicsRound((com.dorrevo.app.tu.games.PhonicsModel) first, (a_2) second);
            // Cases 6 and 7 call their helper for its effect and yield kotlin.Unit.INSTANCE
            // instead of the helper's result.
            case 6 -> { com.dorrevo.app.tu.games.PopScreenKt.onWeakWordClick((ba.c_2) first, (com.dorrevo.app.tu.games.PopModel.WeakWord) second); yield kotlin.Unit.INSTANCE; }
            case 7 -> { com.dorrevo.app.tu.interact.InteractScreenKt.gameLevelClick((ba.c_2) first, (com.dorrevo.app.tu.interact.InteractLevel) second); yield kotlin.Unit.INSTANCE; }
            case 8 -> com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt.selectLeaderboardTab((com.dorrevo.app.tu.leaderboard.LeaderboardModel) first, (a_2) second);
            case 9 -> {
                // Reads an Enum array from field a of first. Its length goes to the w_2
                // constructor along with second, so an empty array gives 0 and adds nothing.
                Enum[] entries = ((x_2) first).a;
                b1_2 map = new w_2((String) second, entries.length);
                // Adds every constant's name as an element
                for (Enum entry : entries) map.l(entry.name(), false);
                // Yields the filled object itself, typed as b1_2.
                yield map;
            }
            case 10 -> {
                // first must be an m0_2 whose current value is a z.i_2. That value is read once
                // and shared by the i1_2 and j_2 built below.
                m0_2 captured = (m0_2) first;
                z.w_2 host = (z.w_2) second;
                i_2 value = (i_2) captured.getValue();
                // The IntRange is read from host.d.f when invoke runs, so different invokes can
                // see different ranges.
                i1_2 slotState = new i1_2((kotlin.ranges.IntRange) host.d.f.getValue(), value);
                yield new j_2(host, value, slotState);
            }
            case 11 -> com.dorrevo.app.tu.parent.ParentScreensKt.parentGuideLine((com.dorrevo.app.tu.parent.ParentGuideModel) first, (com.dorrevo.app.tu.parent.ParentGuide.Line) second);
            case 12 -> com.dorrevo.app.tu.parent.ParentScreensKt.parentGuideWord((com.dorrevo.app.tu.parent.ParentGuideModel) first, (com.dorrevo.app.tu.parent.ParentGuide.Word) second);
            // Every selector from 13 up, and any negative value, reaches parentLessonPick.
            default -> com.dorrevo.app.tu.parent.ParentScreensKt.parentLessonPick((ba.c_2) first, (com.dorrevo.app.tu.parent.ParentLesson) second);
        };
    }
}
