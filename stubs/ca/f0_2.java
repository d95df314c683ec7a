// Stands for kotlin.jvm.internal.Ref.IntRef (minified as ca.f0_2): a = element.
package ca;

public final class f0_2 {
    public int a;
}
