// Stands for androidx.compose.foundation.layout.FlowRowOverflow (minified as w.m0_2): a holder of the real overflow (field real), as w.e_2.c takes it.
package w;

import androidx.compose.foundation.layout.FlowRowOverflow;

@SuppressWarnings("deprecation")
public final class m0_2 {
    public final FlowRowOverflow real;

    public m0_2(FlowRowOverflow real) {
        this.real = real;
    }
}
