/*
 * Stores a String, a c_2 action, an enabled flag and a flags int, and on a composer and Integer
 * call renders either the login page's code boxes or the lesson search field. The kind is fixed by
 * which constructor runs: (text, action, enabled, flags) sets 0 and (text, enabled, action, flags)
 * sets 1, so swapping the boolean and action positions switches the rendered widget.
 */
package app.compose.thunks;

import app.runtime.internal.o_2;

import ba.c_2;
import ba.e_2;

import com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.lesson.LessonListScreenKt;

public final class ScreenLambdaText implements e_2 {
    public final int kind;
    public final String text;
    public final c_2 action;
    public final boolean enabled;
    public final int flags;

    public ScreenLambdaText(String text, c_2 action, boolean enabled, int flags) {
        this.kind = 0;
        this.text = text;
        this.action = action;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    o_2 composer = (o_2) o;
                    int intValue = (Integer) o1;
                    // Both callees take the same argument order, text, action, enabled, flags,
                    // even though the two constructors accept them in different orders.
                    return PhoneEmailLoginPageKt.codeBoxes(text, action, enabled, flags, composer, intValue);
                }
            // Covers any kind other than 0; only the last constructor in the class sets a value
            // other than 0.
            default:
                {
                    o_2 composer = (o_2) o;
                    int intValue = (Integer) o1;
                    return LessonListScreenKt.lessonSearchField(text, action, enabled, flags, composer, intValue);
                }
        }
    }

    public ScreenLambdaText(String text, boolean enabled, c_2 action, int flags) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }
}
