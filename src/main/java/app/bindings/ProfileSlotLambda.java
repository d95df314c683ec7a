/*
 * Captures a ba.a_2 value, a Modifier and two ints and replays them into one of four button
 * restart functions chosen by kind, adding the cast first invoke argument and its int.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntroComicKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;

import androidx.compose.ui.Modifier;

public final class ProfileSlotLambda implements ba.e_2 {

	@Override
	public Object invoke(Object p1, Object p2) {
		o_2 composer = (o_2) p1;
		int i = (Integer) p2;
		switch (kind) {
			// Every branch passes onClick, scope, flagsA and flagsB in that order, then the two
			// invoke arguments; only the target function differs, so all four targets must share
			// this parameter order.
			case 0: return IntroComicKt.comicButtonRestart(onClick, scope, flagsA, flagsB, composer, i);
			case 1: return ProfileScreenKt.profileButtonRestart(onClick, scope, flagsA, flagsB, composer, i);
			case 2: return InteractScreenKt.primaryButtonRestart(onClick, scope, flagsA, flagsB, composer, i);
			// Any kind outside 0 to 2 renders the secondary interact button.
			default: return InteractScreenKt.secondaryButtonRestart(onClick, scope, flagsA, flagsB, composer, i);
		}
	}

	public final int kind;
	public final ba.a_2 onClick;
	public final Modifier scope;
	public final int flagsA;
	public final int flagsB;

	public ProfileSlotLambda(ba.a_2 onClick, Modifier scope, int flagsA, int flagsB, int kind) {
		this.kind = kind;
		this.onClick = onClick;
		this.scope = scope;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}
}
