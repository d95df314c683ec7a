// Stands for androidx.compose.ui.unit.TextUnitKt under a readable name (text.Units): sp(int) = getSp(Int), fractionalSp(double) = getSp(Double) (packed TextUnit).
package text;

import androidx.compose.ui.unit.TextUnitKt;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long fractionalSp(double value) {
        return TextUnitKt.getSp(value);
    }
}
