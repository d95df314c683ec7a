// Stands for kotlinx.serialization.internal.EnumDescriptor (alias of ya.w_2).
package serialization;

public class EnumLabelMap extends ya.w_2 {
    public EnumLabelMap(String name, int elementsCount) {
        super(name, elementsCount);
    }
}
