/*
 * Holds four object slots and an int for a composable call and dispatches on kind to one of nine
 * content renderers, passing the Composer and int from invoke as the last two arguments. Three
 * constructors fix kinds 2, 3 and 4; the other two take the kind as their last argument. Each
 * constructor writes its parameters into the slots in its own layout, so pairing a constructor
 * with a kind whose branch reads a different layout makes the casts in invoke fail.
 */
package app.compose.adapters;

import app.runtime.internal.l1_2;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.WordCard;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.feature.messages.MessagesUiState;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.update.UpdateDialogKt;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.parent.ParentGuide;
import com.dorrevo.app.tu.parent.ParentGuideModel;
import com.dorrevo.app.tu.parent.ParentScreensKt;
import com.dorrevo.app.ui.PrivacyConsentDialogKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements ba.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * wordCard goes to fourth and the three callbacks to first through third, matching how
     * wordCardSheetEntry reads fourth, first, second and third.
     */
    public PageContentLambda(WordCard wordCard, Function0 onPlay, Function0 onBookmark, Function0 onDismiss, int id) {
        this.kind = 2;
        this.fourth = wordCard;
        this.first = onPlay;
        this.second = onBookmark;
        this.third = onDismiss;
        this.flags = id;
    }
    /**
     * The state lands in third and the Function1 in fourth, the slots callMessagesSheetContent
     * casts them from.
     */
    public PageContentLambda(MessagesUiState currentState, Function0 generateCallback, Function0 onBack, Function1 onCallback, int base) {
        this.kind = 3;
        this.third = currentState;
        this.first = generateCallback;
        this.second = onBack;
        this.fourth = onCallback;
        this.flags = base;
    }
    /**
     * Both strings go to third and fourth and the two Function0 values to first and second, as
     * rebindConfirmDialogRefresh reads them.
     */
    public PageContentLambda(String userId, String callback, Function0 authProvider, Function0 onB, int onBack) {
        this.kind = 4;
        this.third = userId;
        this.fourth = callback;
        this.first = authProvider;
        this.second = onB;
        this.flags = onBack;
    }
    /**
     * active is stored in first and the three objects shift to second through fourth, the layout
     * kind 7 and the default branch read, both passing first as their last callback.
     */
    public PageContentLambda(Object rl, Object content, Object playback, Function0 active, int raw, int preloader) {
        this.kind = preloader;
        this.second = rl;
        this.third = content;
        this.fourth = playback;
        this.first = active;
        this.flags = raw;
    }
    /**
     * Slots are filled in parameter order, the layout kinds 0, 1, 5 and 6 read.
     */
    public PageContentLambda(Object onCallback, Object location, Object controller, Object onPlay, int raw, int uri) {
        this.kind = uri;
        this.first = onCallback;
        this.second = location;
        this.third = controller;
        this.fourth = onPlay;
        this.flags = raw;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return PrivacyConsentDialogKt.rerunPrivacyConsentDialog((Function0) first, (Function0) second, (Function0) third, (Function0) fourth, flags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                // p2 is not read in this branch; the int passed on is derived only from the stored
                // flags.
                Composer composer = (Composer) p1;
                // re-invoke the composable lambda with its changed flags marked as forced
                int x = a1.b_2.C(flags) | 1;
                ((ComposableLambdaImpl) first).invoke(second, third, fourth, composer, x);
                // The composable lambda's own result is dropped and Unit returned in its place.
                return Unit.INSTANCE;
            case 2: return IntensiveScreenKt.wordCardSheetEntry((WordCard) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.third, flags, (Composer) p1, ((Integer) p2).intValue());
            case 3: return MessagesBadgeKt.callMessagesSheetContent((MessagesUiState) this.third, (Function0) this.first, (Function0) this.second, (Function1) this.fourth, flags, (Composer) p1, ((Integer) p2).intValue());
            case 4: return AccountBindScreenKt.rebindConfirmDialogRefresh((String) this.third, (String) this.fourth, (Function0) this.first, (Function0) this.second, flags, (Composer) p1, ((Integer) p2).intValue());
            case 5: return VocabularyScreenKt.lessonFilterChip((String) this.first, (List) this.second, (String) this.third, (Function1) this.fourth, flags, (Composer) p1, ((Integer) p2).intValue());
            case 6: return UpdateDialogKt.renderUpdateButton((l1_2) first, (na.c0_2) second, (Context) third, (String) fourth, flags, (Composer) p1, ((Integer) p2).intValue());
            case 7: return LeaderboardScreenKt.leaderboardEntry((z1.f_2) second, (String) third, (GamePalette) fourth, (Function0) first, flags, (Composer) p1, ((Integer) p2).intValue());
            // Kind 8 and any other unlisted value reach the parent guide renderer.
            default: return ParentScreensKt.parentGuideContent((String) second, (ParentGuide) third, (ParentGuideModel) fourth, (Function0) first, flags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
