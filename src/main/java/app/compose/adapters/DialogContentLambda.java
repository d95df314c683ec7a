/*
 * Captures the arguments of either an alert dialog or an assessment sheet and replays them when
 * called with a composer and an int. Each constructor fixes kind and packs its values into the
 * shared fields in its own layout. invoke reads kind, casts each field back in that layout and
 * passes the values, the two flags and the call arguments to TmAlertDialogKt or AssessSheetKt.
 * Changing which field a constructor writes means changing the matching casts in invoke.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.intensive.AssessCard;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.ui.TmAlertDialogKt;

public final class DialogContentLambda implements ba.e_2 {
    public final int kind; // 0 = TmAlertDialogKt, otherwise AssessSheetKt
    public final Object state;
    public final Object first;
    public final n9.e_2 second;
    public final n9.e_2 third;
    public final Object fourth;

    /**
     * action, content, flagOne and flagTwo are set by both constructors and passed through in the
     * same argument slots for either target.
     */
    public final ba.a_2 action; public final ba.e_2 content; public final int flagOne; public final int flagTwo;

    /**
     * Kind 0 layout: state holds the m1.r_2, first, second and third hold ba.e_2 values, and
     * fourth holds the androidx.compose.ui.window.DialogProperties. Case 0 casts them back in this order.
     */
    public DialogContentLambda(ba.a_2 onDismissRequest, ba.e_2 confirmButton, androidx.compose.ui.Modifier dismissButton, ba.e_2 containerColor, ba.e_2 iconContentColor, ba.e_2 titleContentColor, androidx.compose.ui.window.DialogProperties tonalElevation, int flagOne, int flagTwo) { this.kind = 0; this.action = onDismissRequest; this.content = confirmButton; this.state = dismissButton; this.first = containerColor; this.second = iconContentColor; this.third = titleContentColor; this.fourth = tonalElevation; this.flagOne = flagOne; this.flagTwo = flagTwo; }
    /**
     * Kind 1 layout: first holds the AssessCard, action timeSpent, second attempts, content
     * dontKnow, third onDismissed, state results and fourth startListeningEvent.
     */
    public DialogContentLambda(AssessCard correct, ba.a_2 timeSpent, ba.a_2 attempts, ba.e_2 dontKnow, ba.a_2 onDismissed, ba.a_2 results, ba.a_2 startListeningEvent, int phase, int i) { this.kind = 1; this.first = correct; this.action = timeSpent; this.second = attempts; this.content = dontKnow; this.third = onDismissed; this.state = results; this.fourth = startListeningEvent; this.flagOne = phase; this.flagTwo = i; }

    @Override public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Kind 0 reads state back as a Modifier, which is what the first constructor
                // stores there.
                androidx.compose.ui.Modifier sentenceLabel = (androidx.compose.ui.Modifier) state;
                ba.e_2 vocabToggleLabel = (ba.e_2) this.first;
                ba.e_2 onVocabToggle = (ba.e_2) this.second;
                ba.e_2 onCopyVocab = (ba.e_2) this.third;
                androidx.compose.ui.window.DialogProperties dialogContent = (androidx.compose.ui.window.DialogProperties) fourth;
                // The parameters first and second shadow the fields of the same names, so the
                // fields are read through this. and the bare names mean the call arguments.
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                return TmAlertDialogKt.rerunTmAlertDialog(action, content, sentenceLabel, vocabToggleLabel, onVocabToggle, onCopyVocab, dialogContent, flagOne, flagTwo, composer, it);
            }
            default: {
                AssessCard correct = (AssessCard) this.first;
                // action is already typed ba.a_2; the cast only gives it a local name for the call
                // below.
                ba.a_2 timeSpent = (ba.a_2) action;
                ba.a_2 attempts = (ba.a_2) this.second;
                ba.e_2 dontKnow = (ba.e_2) content;
                ba.a_2 onDismissed = (ba.a_2) this.third;
                ba.a_2 results = (ba.a_2) state;
                ba.a_2 startListeningEvent = (ba.a_2) fourth;
                // composer and it come from the call arguments, not from the fields.
                a1.o_2 composer = (a1.o_2) first;
                int it = ((Integer) second).intValue();
                // The argument order matches the second constructor's parameter order, with the
                // two flags placed before the composer.
                return AssessSheetKt.d(correct, timeSpent, attempts, dontKnow, onDismissed, results, startListeningEvent, flagOne, flagTwo, composer, it);
            }
        }
    }
}
