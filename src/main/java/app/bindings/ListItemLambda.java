/*
 * Stores one untyped value and an int, and on a two-argument invoke casts the value to whatever
 * type the kind-selected restart function expects before passing it on. One class serves nine
 * unrelated items across the intensive controls, messages, playlist, profile, referral, eggy and
 * phonics screens, so the runtime type of value must match kind.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.intensive.Rb;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.feature.messages.MessagesRepository;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeTab;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.feature.referral.ReferralItem;
import com.dorrevo.app.feature.referral.ReferralScreenKt;
import com.dorrevo.app.feature.referral.ReferralSummary;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.games.PhonicsModel;
import com.dorrevo.app.tu.games.PhonicsScreenKt;

import java.util.List;

public final class ListItemLambda implements ba.e_2 {

	@Override
	public Object invoke(Object p1, Object p2) {
		o_2 composer = (o_2) p1;
		int i = (Integer) p2;
		// A mismatch between kind and the runtime type of value shows up only here, as a
		// ClassCastException. For example, kind 2 with a ReferralItem value fails on the
		// PlaylistHomeTab cast. A null value passes every cast and reaches the target unchanged.
		switch (kind) {
			// Case 0 expects an Rb array, not a single Rb.
			case 0: return IntensiveControlsKt.RbRow$lambda$1((Rb[]) value, index, composer, i);
			case 1: return MessagesBadgeKt.messageItemRestart((MessagesRepository.AppMessage) value, index, composer, i);
			case 2: return PlaylistHomeScreenKt.playlistTabRestart((PlaylistHomeTab) value, index, composer, i);
			case 3: return ProfileScreenKt.profileMenuRestart((ba.c_2) value, index, composer, i);
			// Case 4 casts to a raw List, so the element types are not checked here.
			case 4: return ReferralScreenKt.referralListRestart((List) value, index, composer, i);
			case 5: return ReferralScreenKt.referralItemRestart((ReferralItem) value, index, composer, i);
			case 6: return ReferralScreenKt.referralSummaryRestart((ReferralSummary) value, index, composer, i);
			case 7: return EggyFamilyBottomSheetKt.eggyImageRestart((androidx.compose.ui.graphics.ImageBitmap) value, index, composer, i);
			// Kind 8 and any value outside 0 to 7 cast to PhonicsModel.
			default: return PhonicsScreenKt.phonicsBoardRestart((PhonicsModel) value, index, composer, i);
		}
	}

	public final int kind;
	public final Object value;
	public final int index;

	public ListItemLambda(Object value, int index, int kind) {
		this.kind = kind;
		this.value = value;
		this.index = index;
	}
}
