/*
 * Captures seven values for an intensive-screen section and, on a two-argument invoke, hands all
 * of them plus the cast arguments to one of four IntensiveScreenKt section restart functions. The
 * kind set at construction picks the section. The other fields go unchanged, in the same order, to
 * every target, so adding a section only needs a new case with the same parameter list.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveUiState;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.tu.dictation.DictationModel;

import w.v_2;

public final class IntensiveBodyLambda implements ba.e_2 {

	@Override
	public Object invoke(Object p1, Object p2) {
		o_2 composer = (o_2) p1;
		// Unboxing a null second argument throws NullPointerException before any section is
		// chosen.
		int i = (Integer) p2;
		switch (kind) {
			case 0: return IntensiveScreenKt.listeningSectionRestart(modifier, uiState, viewModel, onEvent, dictation, onAction, index, composer, i);
			case 1: return IntensiveScreenKt.shadowingSectionRestart(modifier, uiState, viewModel, onEvent, dictation, onAction, index, composer, i);
			case 2: return IntensiveScreenKt.dictationSectionRestart(modifier, uiState, viewModel, onEvent, dictation, onAction, index, composer, i);
			// Any kind other than 0, 1 or 2 renders the summary section.
			default: return IntensiveScreenKt.summarySectionRestart(modifier, uiState, viewModel, onEvent, dictation, onAction, index, composer, i);
		}
	}

	public final int kind;
	public final v_2 modifier;
	public final IntensiveUiState uiState;
	public final IntensiveViewModel viewModel;
	public final ba.c_2 onEvent;
	public final DictationModel dictation;
	public final ba.a_2 onAction;
	public final int index;

	public IntensiveBodyLambda(v_2 modifier, IntensiveUiState uiState, IntensiveViewModel viewModel, ba.c_2 onEvent, DictationModel dictation, ba.a_2 onAction, int index, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.uiState = uiState;
		this.viewModel = viewModel;
		this.onEvent = onEvent;
		this.dictation = dictation;
		this.onAction = onAction;
		this.index = index;
	}
}
