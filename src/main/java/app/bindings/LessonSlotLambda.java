/*
 * Wraps one ba.f_2 value and passes it, together with the three cast invoke arguments, to one of
 * two LessonPaneKt functions or one of two ReferralScreenKt functions chosen by kind.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.LessonPaneKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;

import w.v_2;

public final class LessonSlotLambda implements ba.f_2 {

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		switch (kind) {
			case 0: return LessonPaneKt.c(content, (v_2) p1, (o_2) p2, (Integer) p3);
			case 1: return LessonPaneKt.a(content, (v_2) p1, (o_2) p2, (Integer) p3);
			case 2: return ReferralScreenKt.referralCardContent(content, (v_2) p1, (o_2) p2, (Integer) p3);
			// Any kind outside 0 to 2 reaches referralSectionContent.
			default: return ReferralScreenKt.referralSectionContent(content, (v_2) p1, (o_2) p2, (Integer) p3);
		}
	}

	public final int kind;
	public final ba.f_2 content;

	public LessonSlotLambda(ba.f_2 content, int kind) {
		this.kind = kind;
		this.content = content;
	}
}
