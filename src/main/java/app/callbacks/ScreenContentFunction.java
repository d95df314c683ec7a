/*
 * Provides three three-argument content callbacks, each fixed by its constructor: kind 0 builds
 * profile hero column content, kind 1 builds the whack game column, and kind 2 builds the
 * leaderboard screen. The action field is a typed ba.a_2 for every kind. The other five slots are
 * Object and are cast back per kind. Every branch casts the three call arguments to v_2, o_2 and
 * Integer and appends them after the captured values. The kind numbers do not follow constructor
 * declaration order.
 */
package app.callbacks;

import app.runtime.internal.l1_2;
import app.runtime.internal.o_2;

import com.dorrevo.app.feature.profile.ProfileEditor;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.tu.games.WhackModel;
import com.dorrevo.app.tu.games.WhackScreenKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.leaderboard.RankColors;

import w.v_2;

public final class ScreenContentFunction implements ba.f_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    public final Object first;
    public final ba.a_2 action;
    /**
     * Holds a ba.a_2 for kinds 0 and 1 and an l1_2 for kind 2.
     */
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0: the subtitle goes into third, the ProfileEditor into fourth, the second action into
     * second and the state into fifth.
     */
    public ScreenContentFunction(String title, String subtitle, boolean enabled, ProfileEditor profileEditor, ba.a_2 action, ba.a_2 secondAction, l1_2 state) {
        this.kind = 0;
        this.first = title;
        this.third = subtitle;
        this.enabled = enabled;
        this.fourth = profileEditor;
        this.action = action;
        this.second = secondAction;
        this.fifth = state;
    }

    /**
     * Kind 2: rankColors goes into third, and the three states go into fifth, fourth and second,
     * in that parameter order.
     */
    public ScreenContentFunction(LeaderboardModel leaderboardModel, RankColors rankColors, boolean enabled, ba.a_2 action, l1_2 fifthState, l1_2 fourthState, l1_2 secondState) {
        this.kind = 2;
        this.first = leaderboardModel;
        this.third = rankColors;
        this.enabled = enabled;
        this.action = action;
        this.fifth = fifthState;
        this.fourth = fourthState;
        this.second = secondState;
    }

    /**
     * Kind 1: the actions go into action, second, third and fifth, and the Long value into fourth.
     */
    public ScreenContentFunction(WhackModel whackModel, ba.a_2 action, ba.a_2 secondAction, boolean enabled, ba.a_2 thirdAction, Long value, ba.a_2 fifthAction) {
        this.kind = 1;
        this.first = whackModel;
        this.action = action;
        this.second = secondAction;
        this.enabled = enabled;
        this.third = thirdAction;
        this.fourth = value;
        this.fifth = fifthAction;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.third;
                ProfileEditor profileEditor = (ProfileEditor) this.fourth;
                ba.a_2 secondAction = (ba.a_2) this.second;
                l1_2 state = (l1_2) this.fifth;
                v_2 columnScope = (v_2) firstArg;
                o_2 composer = (o_2) secondArg;
                // Unboxing throws NullPointerException if the third call argument is null. The
                // same holds in every branch.
                int changed = ((Integer) thirdArg).intValue();
                return ProfileHeroKt.profileHeroColumnContent(title, subtitle, this.enabled, profileEditor, this.action, secondAction, state, columnScope, composer, changed);
            }
            case 1: {
                WhackModel whackModel = (WhackModel) this.first;
                ba.a_2 secondAction = (ba.a_2) this.second;
                ba.a_2 thirdAction = (ba.a_2) this.third;
                // The value stays boxed after the cast, so a null Long passes through to
                // whackColumnContent.
                Long value = (Long) this.fourth;
                ba.a_2 fifthAction = (ba.a_2) this.fifth;
                v_2 columnScope = (v_2) firstArg;
                o_2 composer = (o_2) secondArg;
                int changed = ((Integer) thirdArg).intValue();
                return WhackScreenKt.whackColumnContent(whackModel, this.action, secondAction, this.enabled, thirdAction, value, fifthAction, columnScope, composer, changed);
            }
            // Reached for kind 2, which only the leaderboard constructor sets, and for any other
            // kind value.
            default: {
                LeaderboardModel leaderboardModel = (LeaderboardModel) this.first;
                RankColors rankColors = (RankColors) this.third;
                l1_2 fifthState = (l1_2) this.fifth;
                l1_2 fourthState = (l1_2) this.fourth;
                l1_2 secondState = (l1_2) this.second;
                v_2 columnScope = (v_2) firstArg;
                o_2 composer = (o_2) secondArg;
                int changed = ((Integer) thirdArg).intValue();
                // The states are passed as fifth, fourth, second, which matches the leaderboard
                // constructor's parameter order.
                return LeaderboardScreenKt.renderLeaderboardScreen(leaderboardModel, rankColors, this.enabled, this.action, fifthState, fourthState, secondState, columnScope, composer, changed);
            }
        }
    }
}
