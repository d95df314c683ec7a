/*
 * Holds two untyped values plus number and flags for one of five composable sections, chosen by
 * the variant given to the constructor. On invoke it casts its arguments to Composer and Integer
 * and casts first and second to the types that variant expects. It then calls intensive UI
 * content, vocabulary content, referral content, dictation content or a level icon, and returns
 * that call's result.
 */
package app.bindings;

import app.runtime.internal.Composer;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveUiState;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;
import com.dorrevo.app.feature.referral.ReferralViewModel;
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.dictation.DictationUiKt;
import com.dorrevo.app.tu.interact.GameIconKt;
import com.dorrevo.app.tu.interact.InteractLevel;

import androidx.compose.ui.Modifier;

public final class ScreenPairLambda implements ba.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int number;
    public final int flags;

    /**
     * Nothing ties the stored objects to variant; a wrong pairing fails with ClassCastException
     * only when invoke casts it.
     */
    public ScreenPairLambda(Object first, Object second, int number, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument fails on unboxing before any branch runs.
        int changed = (Integer) p2;
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.uiContent((IntensiveUiState) this.first, (IntensiveViewModel) this.second, this.number, this.flags, composer, changed);
            case 1:
                return VocabularyScreenKt.vocabularyContent((kotlin.jvm.functions.Function0) this.first, (VocabularyViewModel) this.second, this.number, this.flags, composer, changed);
            case 2:
                return ReferralScreenKt.referralContent((kotlin.jvm.functions.Function0) this.first, (ReferralViewModel) this.second, this.number, this.flags, composer, changed);
            case 3:
                return DictationUiKt.dictationContent((DictationModel) this.first, (Modifier) this.second, this.number, this.flags, composer, changed);
            // Variant 4 and any value outside 0 to 3 draw the level icon, with first as
            // InteractLevel and second as Modifier.
            default:
                return GameIconKt.levelIcon((InteractLevel) this.first, (Modifier) this.second, this.number, this.flags, composer, changed);
        }
    }
}
