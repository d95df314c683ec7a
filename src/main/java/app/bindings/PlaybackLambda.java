/*
 * Passes an untyped owner and a float to drawing, layout or animation helpers chosen by kind. Kind
 * 1 is the exception: it runs a frame-driven timer inline, reading the frame time from its
 * argument.
 */
package app.bindings;

import app.runtime.internal.s1_2;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.games.PopModel;
import com.dorrevo.app.tu.games.PopScreenKt;

import t1.x_2;

public final class PlaybackLambda implements ba.c_2 {

	@Override
	public Object invoke(Object p1) {
		switch (kind) {
			case 0: return IntensiveControlsKt.ProgressBar$lambda$0$0$0((w0.f0_2) owner, speed, (v1.e_2) p1);
			case 1:
				{
					// Case 1 reads owner as an o.k1_2 and the argument as a Long frame time. It
					// skips all work when timer.g() returns true, and both paths return n9.d0_2.a.
					o.k1_2 timer = (o.k1_2) owner;
					long frame = (Long) p1;
					if (!timer.g()) {
						s1_2 base = timer.g;
						// the first frame sets the start time and marks the timer as running
						if (base.g() == Long.MIN_VALUE) {
							base.h(frame);
							timer.a.a.setValue(Boolean.TRUE);
						}
						// Elapsed is counted from the stored start. For example, start 1,000 and
						// frame 3,000 give 2,000, and at speed 2.0 the quotient 1000.0 goes
						// through ea.a_2.W to become the new elapsed.
						long elapsed = (frame - base.g());
						// The float speed is widened to double, so the zero test below treats 0.0
						// and -0.0 alike.
						double rate = speed;
						// elapsed time is divided by the speed unless the speed is zero
						if (rate != 0.0d) {
							elapsed = ea.a_2.W((elapsed / rate));
						}
						// timer.f is updated only while timer.b is null.
						if (timer.b == null) {
							timer.f.h(elapsed);
						}
						// The flag passed is true only for zero speed, and in that case elapsed is
						// the raw, undivided difference.
						timer.h((rate == 0.0d), elapsed);
					}
					return n9.d0_2.a;
				}
			case 2: return PopScreenKt.drawPopBackground((GamePalette) owner, speed, (v1.e_2) p1);
			// Case 3 passes the a field of the cast i3.l_2 argument rather than the argument
			// itself.
			case 3: return PopScreenKt.placePopBubbles((PopModel) owner, speed, ((i3.l_2) p1).a);
			default: return PopScreenKt.shakeLayer((androidx.compose.animation.core.Animatable) owner, speed, (x_2) p1);
		}
	}

	public final int kind;
	public final Object owner;
	public final float speed;

	public PlaybackLambda(Object owner, float speed, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.speed = speed;
	}
}
