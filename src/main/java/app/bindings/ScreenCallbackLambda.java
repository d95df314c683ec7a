/*
 * Routes one captured l3_2 model and a single invoke argument to one of four screen callbacks
 * chosen by kind. The argument is cast to the type that callback takes: v1.e_2 for kind 0, x_2 for
 * kinds 1 and 2, and i3.c_2 for anything else.
 */
package app.bindings;

import app.runtime.internal.l3_2;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.tu.games.PhonicsScreenKt;
import com.dorrevo.app.tu.games.PopScreenKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;

import t1.x_2;

public final class ScreenCallbackLambda implements ba.c_2 {

	@Override
	public Object invoke(Object p1) {
		switch (kind) {
			case 0: return IntensiveControlsKt.RecordButton$lambda$0$0$0$0(model, (v1.e_2) p1);
			case 1: return PhonicsScreenKt.phonicsLayerFromState(model, (x_2) p1);
			case 2: return PopScreenKt.popLayerFromState(model, (x_2) p1);
			default: return LeaderboardScreenKt.leaderboardRowFromState(model, (i3.c_2) p1);
		}
	}

	public final int kind;
	public final l3_2 model;

	public ScreenCallbackLambda(l3_2 model, int kind) {
		this.kind = kind;
		this.model = model;
	}
}
