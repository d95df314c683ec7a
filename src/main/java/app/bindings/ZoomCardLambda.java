/*
 * Serves two unrelated content slots through one three-argument invoke. Kind 0 passes a view
 * model, handler, dictation model, callback and l3_2 to the intensive dictation content. Kind 1
 * passes a callback, zoom target, handler and two a1.l1_2 values to the eggy zoom card. The first
 * invoke argument is cast to v_2 or w.s_2 depending on kind.
 */
package app.bindings;

import app.runtime.internal.l3_2;
import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.eggy.EggyZoomCardKt;
import com.dorrevo.app.tu.eggy.EggyZoomTarget;

import w.v_2;

public final class ZoomCardLambda implements ba.f_2 {

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		o_2 composer = (o_2) p2;
		int i = (Integer) p3;
		switch (kind) {
			// onSelect is fourth here but first in kind 1, and handler is read as a ba.c_2 here
			// but as a ba.a_2 there.
			case 0: return IntensiveScreenKt.dictationContent((IntensiveViewModel) target, (ba.c_2) handler, (DictationModel) leading, onSelect, trailing, (v_2) p1, composer, i);
			default:
				return EggyZoomCardKt.zoomCardContent(onSelect, (EggyZoomTarget) target, (ba.a_2) handler, (a1.l1_2) leading, (a1.l1_2) trailing, (w.s_2) p1, composer, i);
		}
	}

	public final int kind;
	public final Object target;
	public final n9.e_2 handler;
	public final Object leading;
	public final ba.a_2 onSelect;
	/**
	 * Holds an l3_2 for kind 0 and an a1.l1_2 for kind 1, which is why kind 1 casts it on read.
	 */
	public final l3_2 trailing;

	public ZoomCardLambda(IntensiveViewModel target, ba.c_2 handler, DictationModel leading, ba.a_2 onSelect, l3_2 trailing) {
		super();
		this.kind = 0;
		this.target = target;
		this.handler = handler;
		this.leading = leading;
		this.onSelect = onSelect;
		this.trailing = trailing;
	}

	public ZoomCardLambda(ba.a_2 onSelect, EggyZoomTarget target, ba.a_2 handler, a1.l1_2 leading, a1.l1_2 trailing) {
		super();
		this.kind = 1;
		this.onSelect = onSelect;
		this.target = target;
		this.handler = handler;
		this.leading = leading;
		this.trailing = trailing;
	}
}
