// Stands for kotlinx.serialization.descriptors.SerialDescriptorImpl (minified as wa.h_2): <init>(serialName, kind, elementsCount, typeParameters, builder) builds the real one; j = typeParametersDescriptors.
package wa;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.Platform_commonKt;

public final class h_2 implements SerialDescriptor {
    public final SerialDescriptor[] j;
    private final SerialDescriptorImpl real;

    public h_2(String serialName, j_2 kind, int elementsCount, List<? extends SerialDescriptor> typeParameters, a_2 builder) {
        real = new SerialDescriptorImpl(serialName, kind.kind(), elementsCount, typeParameters, builder.builder());
        j = Platform_commonKt.compactArray(typeParameters);
    }

    @Override
    public String getSerialName() {
        return real.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public boolean isNullable() {
        return real.isNullable();
    }

    @Override
    public boolean isInline() {
        return real.isInline();
    }

    @Override
    public int getElementsCount() {
        return real.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return real.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return real.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // An h_2 is unwrapped before the comparison; the library's SerialDescriptorImpl equals
        // first requires the other side to be a SerialDescriptorImpl itself, so it would reject an
        // h_2 handed to it directly.
        return real.equals(other instanceof h_2 ? ((h_2) other).real : other);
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
