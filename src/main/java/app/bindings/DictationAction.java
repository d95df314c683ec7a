/*
 * Binds one DictationModel to a no-argument action whose invoke picks one of eight model callbacks
 * by variant and returns that callback's result. The callbacks are the cloze hint, the intensive
 * screen's dictation start, stop, check, reset and skip, and the dictation UI's play and submit.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.dictation.DictationUiKt;

public final class DictationAction implements ba.a_2 {
    public final int variant;
    public final DictationModel model;

    public DictationAction(DictationModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ClozeBodyKt.ClozeHintTiers$lambda$0$0$0(this.model);
            case 1:
                return IntensiveScreenKt.dictationStart(this.model);
            case 2:
                return IntensiveScreenKt.dictationStop(this.model);
            case 3:
                return IntensiveScreenKt.dictationCheck(this.model);
            case 4:
                return IntensiveScreenKt.dictationReset(this.model);
            case 5:
                return IntensiveScreenKt.dictationSkip(this.model);
            case 6:
                return DictationUiKt.onPlay(this.model);
            // Case 7 and the default branch reach the same onSubmit call, so variant 7 and any
            // out-of-range value behave identically.
            case 7:
                return DictationUiKt.onSubmit(this.model);
            // Any variant from 8 up, or a negative one, submits (the stand-alone 批改 pill).
            default:
                return DictationUiKt.onSubmit(this.model);
        }
    }
}
