/*
 * Holds a view model, a dictation model and an l3_2 value, and on a three-argument invoke passes
 * them with the cast arguments to the header, body or footer content function selected by kind.
 */
package app.bindings;

import app.runtime.internal.l3_2;
import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.tu.dictation.DictationModel;

import w.v_2;

public final class IntensiveScreenSlotLambda implements ba.f_2 {

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		v_2 scope = (v_2) p1;
		o_2 composer = (o_2) p2;
		int i = (Integer) p3;
		switch (kind) {
			// this.scope is the captured l3_2 field and the bare scope is the v_2 local cast from
			// the first argument; both are passed, the captured one first.
			case 0: return IntensiveScreenKt.headerContent(viewModel, dictation, this.scope, scope, composer, i);
			case 1: return IntensiveScreenKt.bodyContent(viewModel, dictation, this.scope, scope, composer, i);
			default: return IntensiveScreenKt.footerContent(viewModel, dictation, this.scope, scope, composer, i);
		}
	}

	public final int kind;
	public final IntensiveViewModel viewModel;
	public final DictationModel dictation;
	public final l3_2 scope;

	public IntensiveScreenSlotLambda(IntensiveViewModel viewModel, DictationModel dictation, l3_2 scope, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
		this.dictation = dictation;
		this.scope = scope;
	}

	/**
	 * This constructor sets kind to 1, so instances built through it route to bodyContent; its
	 * parameters come in a different order from the four-argument constructor.
	 */
	public IntensiveScreenSlotLambda(DictationModel dictation, IntensiveViewModel viewModel, l3_2 scope) {
		super();
		this.kind = 1;
		this.dictation = dictation;
		this.viewModel = viewModel;
		this.scope = scope;
	}
}
