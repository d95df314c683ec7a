/*
 * Captures an r_2 value, a UI state, a ba.a_2 value and an int so that a two-argument invoke can
 * rebuild either the comic panel or, for any kind other than 0, the comic caption. The captured
 * values come first in the call and the cast invoke arguments last.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveUiState;
import com.dorrevo.app.feature.intensive.IntroComicKt;

import w.r_2;

public final class IntroComicSlotLambda implements ba.e_2 {

	@Override
	public Object invoke(Object p1, Object p2) {
		o_2 composer = (o_2) p1;
		int i = (Integer) p2;
		switch (kind) {
			case 0: return IntroComicKt.comicPanelRestart(scope, uiState, onAction, index, composer, i);
			default: return IntroComicKt.comicCaptionRestart(scope, uiState, onAction, index, composer, i);
		}
	}

	public final int kind;
	public final r_2 scope;
	public final IntensiveUiState uiState;
	public final ba.a_2 onAction;
	public final int index;

	public IntroComicSlotLambda(r_2 scope, IntensiveUiState uiState, ba.a_2 onAction, int index, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.uiState = uiState;
		this.onAction = onAction;
		this.index = index;
	}
}
