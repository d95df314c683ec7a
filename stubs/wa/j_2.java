// Stands for kotlinx.serialization.descriptors.StructureKind (minified as wa.j_2, its objects merged): k = CLASS, n = OBJECT; a holder of the real kind.
package wa;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public class j_2 {
    public static final j_2 k = new j_2(StructureKind.CLASS.INSTANCE);
    public static final j_2 n = new j_2(StructureKind.OBJECT.INSTANCE);

    private final SerialKind kind;

    protected j_2(SerialKind kind) {
        this.kind = kind;
    }

    /** The real kind this value stands for. */
    public final SerialKind kind() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && kind.equals(((j_2) other).kind);
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }

    @Override
    public String toString() {
        return kind.toString();
    }
}
