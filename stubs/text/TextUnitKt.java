// Stands for androidx.compose.ui.unit.TextUnitKt under a readable name (text.TextUnitKt): sp(int) = getSp (packed TextUnit).
package text;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
