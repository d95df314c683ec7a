// Stands for androidx.compose.ui.platform.TestTagKt (minified as androidx.compose.ui.platform.a_2): a(modifier, tag) = testTag.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
