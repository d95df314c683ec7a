/*
 * Holds the arguments for four different composable restart calls in one shape. Each constructor
 * sets kind to its own value from 0 to 3 and maps its parameters onto shared, partly untyped
 * fields. On invoke those fields are cast back to the types that the matching constructor stored
 * and passed on with the two cast arguments. Because kind is never set by the caller, the casts in
 * invoke line up with what was stored.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.vocabulary.VocabEntryCardKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.eggy.EggyStage;

import androidx.compose.ui.Modifier;

public final class ScreenSectionLambda implements ba.e_2 {

	@Override
	public Object invoke(Object p1, Object p2) {
		o_2 composer = (o_2) p1;
		int i = (Integer) p2;
		switch (kind) {
			// Kind 0 comes from the String/Float constructor: primary, secondary and body come
			// back as String, Float and ba.a_2, and enabled leads the argument list.
			case 0: return IntensiveControlsKt.RecordButton$lambda$1(enabled, (String) primary, selected, (Float) secondary, (ba.a_2) body, count, padding, composer, i);
			// Kind 1 passes primary first and reads secondary and body as two separate ba.c_2
			// values.
			case 1: return ProfileScreenKt.settingSwitchRestart((Boolean) primary, enabled, (ba.c_2) secondary, selected, (ba.c_2) body, count, padding, composer, i);
			// Kind 2 keeps the Modifier in secondary and sends it third, after primary and body.
			case 2: return VocabEntryCardKt.restartVocabEntryCard((Integer) primary, (ba.a_2) body, (Modifier) secondary, enabled, selected, count, padding, composer, i);
			default:
				// Kind 3 moves count to the front of the call, ahead of the cell state and the
				// image.
				return EggyFamilyBottomSheetKt.eggyCellRestart(count, (EggyStage.CellState) primary, (androidx.compose.ui.graphics.ImageBitmap) secondary, enabled, selected, (ba.e_2) body, padding, composer, i);
		}
	}

	public final int kind;
	public final Object primary;
	public final boolean enabled;
	public final Object secondary;
	public final boolean selected;
	/**
	 * Typed as n9.e_2 so that it can hold the ba.a_2, ba.c_2 or ba.e_2 given by the different
	 * constructors; invoke casts it back per kind.
	 */
	public final n9.e_2 body;
	public final int count;
	public final int padding;

	public ScreenSectionLambda(boolean enabled, String primary, boolean selected, Float secondary, ba.a_2 body, int count, int padding) {
		super();
		this.kind = 0;
		this.enabled = enabled;
		this.primary = primary;
		this.selected = selected;
		this.secondary = secondary;
		this.body = body;
		this.count = count;
		this.padding = padding;
	}

	public ScreenSectionLambda(Boolean primary, boolean enabled, ba.c_2 secondary, boolean selected, ba.c_2 body, int count, int padding) {
		super();
		this.kind = 1;
		this.primary = primary;
		this.enabled = enabled;
		this.secondary = secondary;
		this.selected = selected;
		this.body = body;
		this.count = count;
		this.padding = padding;
	}

	public ScreenSectionLambda(Integer primary, ba.a_2 body, Modifier secondary, boolean enabled, boolean selected, int count, int padding) {
		super();
		this.kind = 2;
		this.primary = primary;
		this.body = body;
		this.secondary = secondary;
		this.enabled = enabled;
		this.selected = selected;
		this.count = count;
		this.padding = padding;
	}

	/**
	 * This constructor takes count first, matching where kind 3 places it in invoke.
	 */
	public ScreenSectionLambda(int count, EggyStage.CellState primary, androidx.compose.ui.graphics.ImageBitmap secondary, boolean enabled, boolean selected, ba.e_2 body, int padding) {
		super();
		this.kind = 3;
		this.count = count;
		this.primary = primary;
		this.secondary = secondary;
		this.enabled = enabled;
		this.selected = selected;
		this.body = body;
		this.padding = padding;
	}
}
