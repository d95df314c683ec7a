/*
 * Packs the arguments for three text-row restart calls into shared fields, with one constructor
 * per kind. style, extra and iconState are untyped so that each constructor can store a different
 * type in them. invoke casts them back per kind before passing them on, with the two cast invoke
 * arguments last.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.intensive.RbStyle;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.tu.games.PhonicsScreenKt;

import androidx.compose.ui.Modifier;

import w.o1_2;

public final class TextRowLambda implements ba.e_2 {

	@Override
	public Object invoke(Object p1, Object p2) {
		o_2 composer = (o_2) p1;
		int i = (Integer) p2;
		switch (kind) {
			// In kind 0, style is an RbStyle, extra a Modifier and iconState a z1.f_2, and label
			// goes first.
			case 0: return IntensiveControlsKt.RbButton$lambda$2(label, (RbStyle) style, enabled, (Modifier) extra, (z1.f_2) iconState, onClick, flagsA, flagsB, composer, i);
			// Kind 1 reads style and extra as Strings and iconState as an Integer, and puts
			// onClick before enabled.
			case 1: return AccountBindScreenKt.bindFieldRestart(label, (String) style, (String) extra, onClick, enabled, (Integer) iconState, flagsA, flagsB, composer, i);
			default:
				// Kind 2 passes style and iconState ahead of label and reads extra as a t1.s_2.
				return PhonicsScreenKt.phonicsKeyRestart((o1_2) style, (z1.f_2) iconState, label, enabled, (t1.s_2) extra, onClick, flagsA, flagsB, composer, i);
		}
	}

	public final int kind;
	public final String label;
	public final Object style;
	public final Object extra;
	public final Object iconState;
	public final ba.a_2 onClick;
	public final int flagsA;
	public final int flagsB;

	public TextRowLambda(String label, RbStyle style, boolean enabled, Modifier extra, z1.f_2 iconState, ba.a_2 onClick, int flagsA, int flagsB) {
		super();
		this.kind = 0;
		this.label = label;
		this.style = style;
		this.enabled = enabled;
		this.extra = extra;
		this.iconState = iconState;
		this.onClick = onClick;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	/**
	 * All three constructors assign this field; declaring it between them does not change when it
	 * is set.
	 */
	public final boolean enabled;

	public TextRowLambda(String label, String style, String extra, ba.a_2 onClick, boolean enabled, Integer iconState, int flagsA, int flagsB) {
		super();
		this.kind = 1;
		this.label = label;
		this.style = style;
		this.extra = extra;
		this.onClick = onClick;
		this.enabled = enabled;
		this.iconState = iconState;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	public TextRowLambda(o1_2 style, z1.f_2 iconState, String label, boolean enabled, t1.s_2 extra, ba.a_2 onClick, int flagsA, int flagsB) {
		super();
		this.kind = 2;
		this.style = style;
		this.iconState = iconState;
		this.label = label;
		this.enabled = enabled;
		this.extra = extra;
		this.onClick = onClick;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}
}
