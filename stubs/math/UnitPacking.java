// Stands for androidx.compose.ui.unit.TextUnitKt.pack under a readable name (math.UnitPacking): scale(factor, unit, typeBits) = TextUnit.times(factor) as inlined: pack(typeBits, factor * value of unit).
package math;

import androidx.compose.ui.unit.TextUnitKt;

public final class UnitPacking {
    private UnitPacking() {
    }

    public static long scale(float factor, long unit, long typeBits) {
        return TextUnitKt.pack(typeBits, factor * Float.intBitsToFloat((int) unit));
    }
}
