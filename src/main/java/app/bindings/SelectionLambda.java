/*
 * For kind 0, passes a String and two flags to a record-button helper. For any other kind, builds
 * a p0.z_2 from the position of a p0.k_2 provider and hands it to the scope's e method under the
 * key p0.a0_2.c.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;

import t2.y_2;

public final class SelectionLambda implements ba.c_2 {

	@Override
	public Object invoke(Object p1) {
		switch (kind) {
			case 0: return IntensiveControlsKt.RecordButton$lambda$0$0$1$0((String) value, atStart, anchorLeft, (t2.z_2) p1);
			default:
				{
					p0.k_2 provider = (p0.k_2) value;
					t2.z_2 scope = (t2.z_2) p1;
					long position = provider.a();
					y_2 key = p0.a0_2.c;
					// atStart picks the start or end selection handle and anchorLeft picks the
					// left or right side; both are fixed at construction.
					e0.u0 anchor = atStart ? e0.u0.SelectionStart : e0.u0.SelectionEnd;
					p0.y_2 side = anchorLeft ? p0.y_2.Left : p0.y_2.Right;
					// visible unless the packed position holds the unspecified (NaN, NaN) value
					boolean visible = ((position & 0x7fffffff7fffffffL) != 9205357640488583168L);
					p0.z_2 result = new p0.z_2(anchor, position, side, visible);
					((t2.l_2) scope).e(key, result);
					return n9.d0_2.a;
				}
		}
	}

	public final int kind;
	public final Object value;
	public final boolean atStart;
	public final boolean anchorLeft;

	public SelectionLambda(Object value, boolean atStart, boolean anchorLeft, int kind) {
		this.kind = kind;
		this.value = value;
		this.atStart = atStart;
		this.anchorLeft = anchorLeft;
	}
}
