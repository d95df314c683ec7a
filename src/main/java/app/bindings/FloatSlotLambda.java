/*
 * Bundles a float, a ba.c_2 value and an int so that a two-argument invoke can pass them, plus its
 * own two cast arguments, to one of two slider restart functions chosen by kind.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistPlayerHostKt;

public final class FloatSlotLambda implements ba.e_2 {

	@Override
	public Object invoke(Object p1, Object p2) {
		// Kind 0 selects the intensive-screen slider, and every other value, negative ones
		// included, falls through to the playlist-player slider.
		switch (kind) {
			case 0: return IntensiveScreenKt.speedSliderRestart(scale, content, index, (o_2) p1, (Integer) p2);
			default:
				return PlaylistPlayerHostKt.playerSliderRestart(scale, content, index, (o_2) p1, (Integer) p2);
		}
	}

	public final int kind;
	public final float scale;
	public final ba.c_2 content;
	public final int index;

	public FloatSlotLambda(float scale, ba.c_2 content, int index, int kind) {
		this.kind = kind;
		this.scale = scale;
		this.content = content;
		this.index = index;
	}
}
