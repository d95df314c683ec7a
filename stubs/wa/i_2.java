// Stands for kotlinx.serialization.descriptors.SerialKind.ENUM (minified as wa.i_2): l = the real ENUM kind.
package wa;

public final class i_2 {
    public static final Object l = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;
}
