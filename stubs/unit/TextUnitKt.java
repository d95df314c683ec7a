// Stands for androidx.compose.ui.unit.TextUnitKt under a readable name (unit.TextUnitKt): sp(int) / sp(double) / spFromDouble(double) = getSp (packed TextUnit).
package unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
