// Stands for androidx.compose.ui.semantics.ScrollAxisRange (minified as j_2): new j_2(value, maxValue) builds the real range (reverseScrolling false, field real), which t2.y_2.a / t2.l_2.e store.
package t2;

import androidx.compose.ui.semantics.ScrollAxisRange;
import kotlin.jvm.functions.Function0;

public final class j_2 {
    public final ScrollAxisRange real;

    public j_2(Function0<Float> value, Function0<Float> maxValue) {
        this.real = new ScrollAxisRange(value, maxValue, false);
    }
}
