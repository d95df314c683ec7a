// Stands for kotlinx.serialization.internal.EnumDescriptor (minified as ya.w_2): <init>(name, count); kind, element descriptors, equals, hashCode and toString come from a real EnumDescriptor fed the same names.
package ya;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;

public class w_2 extends serialization.LabelMap {
    private final EnumDescriptor real;

    public w_2(String name, int elementsCount) {
        super(name, null, elementsCount);
        real = new EnumDescriptor(name, elementsCount);
    }

    @Override
    public void l(String name, boolean isOptional) {
        super.l(name, isOptional);
        real.addElement(name, isOptional);
    }

    @Override
    public SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof w_2 ? ((w_2) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
