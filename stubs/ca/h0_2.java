// Stands for kotlin.jvm.internal.Ref.ObjectRef (minified as ca.h0_2): a = element.
package ca;

public final class h0_2<T> {
    public T a;
}
