// Stands for kotlinx.serialization.descriptors.ContextDescriptor (minified as wa.b_2): <init>(original, kClass) = ContextAwareKt.withContext(original, kClass); a view of the real one.
package wa;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class b_2 implements SerialDescriptor {
    private final SerialDescriptor real;

    public b_2(SerialDescriptor original, KClass<?> kClass) {
        real = ContextAwareKt.withContext(original, kClass);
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
        // A b_2 is unwrapped before the comparison, so two b_2 over equal descriptors compare
        // equal; the library's ContextDescriptor equals accepts only another ContextDescriptor, so
        // it would reject a b_2 handed to it directly.
        return real.equals(other instanceof b_2 ? ((b_2) other).real : other);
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
