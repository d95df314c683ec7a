/*
 * Keeps one l1_2 and a numeric id, and on each no-argument invoke() hands that state to the
 * handler the id selects. Ids 0 to 4 go to the storage, vocabulary and progress screen helpers. Id
 * 5 reads the state directly. Ids 6 to 28 and the default go to MainActivity state functions. Many
 * instances can share one class while differing only in id, and the state object is the only thing
 * they carry.
 */
package app.callbacks;

import app.runtime.internal.l1_2;

import com.dorrevo.app.MainActivity;
import com.dorrevo.app.feature.profile.StorageScreenKt;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.progress.ProgressScreenKt;

public final class MainActivityGetterDispatcher implements ba.a_2 {
    // Selects which state callback invoke() runs.
    public final int kind;
    public final l1_2 state;

    /**
     * The id is not range-checked. Any value outside 0–28, for example -1 or 99, lands in the
     * default branch and calls twentyFourthStateLambda.
     */
    public MainActivityGetterDispatcher(l1_2 state, int id) {
        this.kind = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each delegating branch passes the l1_2 itself, not its current value, so the
                // callee decides when to read it.
                return StorageScreenKt.storageStateLambda(this.state);
            case 1:
                return VocabularyScreenKt.vocabularyFirstStateLambda(this.state);
            case 2:
                return VocabularyScreenKt.vocabularySecondStateLambda(this.state);
            case 3:
                return ProgressScreenKt.progressFirstStateLambda(this.state);
            case 4:
                return ProgressScreenKt.progressSecondStateLambda(this.state);
            case 5:
                // Only this branch does not delegate. It reads the state's current value and casts
                // it to v0.e_2, which throws ClassCastException for a non-null value of any other
                // type.
                return (v0.e_2) this.state.getValue();
            case 6:
                return MainActivity.firstStateLambda(this.state);
            case 7:
                return MainActivity.secondStateLambda(this.state);
            case 8:
                return MainActivity.thirdStateLambda(this.state);
            case 9:
                return MainActivity.fourthStateLambda(this.state);
            case 10:
                return MainActivity.fifthStateLambda(this.state);
            case 11:
                return MainActivity.sixthStateLambda(this.state);
            case 12:
                return MainActivity.seventhStateLambda(this.state);
            case 13:
                return MainActivity.eighthStateLambda(this.state);
            case 14:
                return MainActivity.ninthStateLambda(this.state);
            case 15:
                return MainActivity.tenthStateLambda(this.state);
            case 16:
                return MainActivity.eleventhStateLambda(this.state);
            case 17:
                return MainActivity.twelfthStateLambda(this.state);
            case 18:
                return MainActivity.thirteenthStateLambda(this.state);
            case 19:
                return MainActivity.fourteenthStateLambda(this.state);
            case 20:
                return MainActivity.fifteenthStateLambda(this.state);
            case 21:
                return MainActivity.sixteenthStateLambda(this.state);
            case 22:
                return MainActivity.seventeenthStateLambda(this.state);
            case 23:
                return MainActivity.eighteenthStateLambda(this.state);
            case 24:
                return MainActivity.nineteenthStateLambda(this.state);
            case 25:
                return MainActivity.twentiethStateLambda(this.state);
            case 26:
                return MainActivity.twentyFirstStateLambda(this.state);
            case 27:
                return MainActivity.twentySecondStateLambda(this.state);
            case 28:
                return MainActivity.twentyThirdStateLambda(this.state);
            // Reached for id 29 and for every out-of-range id.
            default:
                return MainActivity.twentyFourthStateLambda(this.state);
        }
    }
}
