/*
 * Packs two captured objects, a boolean and an int into one two-argument callable whose kind picks
 * among eleven screen-level calls. On invoke the first argument is cast to a1.o_2 and the second
 * to Integer, and first and second are cast to the types that kind expects. Kinds 0, 1, 2, 5, 6
 * and 7 pass flags with its lowest bit set through a1.b_2.C and return Unit. Kinds 3, 4, 8, 9 and
 * the default forward flags and the second argument unchanged and return what the callee returns.
 */
package app.ui.bridge;

import android.content.Context;

import com.dorrevo.app.feature.entitlement.EntitlementView;
import com.dorrevo.app.feature.entitlement.MemberTier;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.intensive.IntroComicKt;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.feature.messages.MessagesRepository;
import com.dorrevo.app.feature.profile.AccountBindScreenKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.referral.ReferralItem;
import com.dorrevo.app.feature.referral.ReferralScreenKt;
import com.dorrevo.app.feature.vocabulary.VocabGroup;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.leaderboard.RankColors;

import h3.j_2;

import kotlin.Unit;

import p0.q0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * first and second hold untyped values whose real types depend on kind; a mismatch shows up only
 * as a ClassCastException inside invoke.
 */
public final class ComposeLambdaEntitlement implements ba.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int flags;

    /**
     * Argument order is (first, second, flag). All three constructors fill the same five fields,
     * differing only in where the boolean sits and how second is typed.
     */
    public ComposeLambdaEntitlement(Object first, Object second, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Types second as Function0, which suits the kinds that cast second to Function0: 1, 3, 4, 5,
     * 6, 8 and 9.
     */
    public ComposeLambdaEntitlement(Object first, boolean flag, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Boolean-first order; the stored fields are identical to those of the other constructors.
     */
    public ComposeLambdaEntitlement(boolean flag, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            // Example: flags 0 is passed as C(1), and flags 3 as C(3), since bit 0 is already set.
            case 0: {
                EntitlementView view = (EntitlementView) this.first;
                Context context = (Context) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                MembershipScreenKt.StatusCard(view, context, flag, composer, a1.b_2.C(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MemberTier tier = (MemberTier) this.first;
                Function0 onSelect = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                MembershipScreenKt.PlanCard(tier, flag, onSelect, composer, a1.b_2.C(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                IntroComicKt.IntroTitleRow(title, subtitle, flag, composer, a1.b_2.C(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                MessagesRepository.AppMessage message = (MessagesRepository.AppMessage) this.first;
                Function0 onClick = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                // Unlike kinds 0 to 2, this branch passes flags and the incoming int raw and
                // returns whatever callMessageRow produces.
                return MessagesBadgeKt.callMessageRow(message, flag, onClick, flags, composer, changed);
            }
            case 4: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                return AccountBindScreenKt.bindCodeDialogRefresh(flag, firstAction, secondAction, flags, composer, changed);
            }
            case 5: {
                VocabGroup group = (VocabGroup) this.first;
                Function0 onToggle = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                VocabularyScreenKt.GroupHeader(group, flag, onToggle, composer, a1.b_2.C(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.Modifier metrics = (androidx.compose.ui.Modifier) this.first;
                Function0 onClick = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                ((Integer) o1).getClass();
                // The line above throws on a null or non-Integer second argument even though its
                // value is dropped; only the stored flags feed the call.
                int updatedFlags = a1.b_2.C(this.flags | 1);
                // Argument order is first, second, flag, unlike kind 7, which puts flag before the
                // two stored objects.
                m7.a_2.e(metrics, onClick, flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                j_2 state = (j_2) this.first;
                q0 holder = (q0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                ((Integer) o1).getClass();
                int updatedFlags = a1.b_2.C(this.flags | 1);
                kb.d_2.e(flag, state, holder, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ReferralItem item = (ReferralItem) this.first;
                Function0 onAction = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                return ReferralScreenKt.detailRowEntry(item, flag, onAction, flags, composer, changed);
            }
            case 9: {
                Integer badge = (Integer) this.first;
                Function0 onAction = (Function0) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                return EggyFamilyBottomSheetKt.renderEggyFamilyBottomSheet(badge, flag, onAction, flags, composer, changed);
            }
            // Any kind outside 0 to 9, including negative values, lands here and requires first to
            // be a LeaderboardModel and second a RankColors.
            default: {
                LeaderboardModel model = (LeaderboardModel) this.first;
                RankColors colors = (RankColors) this.second;
                a1.o_2 composer = (a1.o_2) o;
                int changed = (Integer) o1;
                return LeaderboardScreenKt.leaderboardScreen(model, colors, flag, flags, composer, changed);
            }
        }
    }
}
