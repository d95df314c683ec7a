/*
 * Computes the display width of a blank so that it fits the longer of the expected answer and the
 * typed text, using a measuring function the caller supplies. Padding and both limits scale with
 * the font size.
 */
package com.dorrevo.app.tu.dictation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import delegates.LazyDelegateKt;

public final class DictationBlankWidth {
    public static final DictationBlankWidth INSTANCE = new DictationBlankWidth();

    private DictationBlankWidth() {
    }

    private static final float of$rendered(Function1 measureDp, String text) {
        // Empty text skips the measuring call and counts as zero width.
        if (text.length() == 0) {
            return 0.0f;
        }
        return ((Number) measureDp.invoke(text)).floatValue();
    }

    public final float of(String answer, String typed, float fontSize, Function1<? super String, Float> measureDp) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(typed, "typed");
        Intrinsics.checkNotNullParameter(measureDp, "measureDp");
        float widest = Math.max(of$rendered(measureDp, answer), of$rendered(measureDp, typed));
        // Padding and bounds scale with the font size relative to 16.
        float scale = fontSize / 16.0f;
        // Example at fontSize 24: scale is 1.5, so a widest text of 40 becomes 46 and is passed to
        // coerceIn with 48 and 225 as the bounds.
        return LazyDelegateKt.coerceIn(widest + (4.0f * scale), 32.0f * scale, scale * 150.0f);
    }
}
