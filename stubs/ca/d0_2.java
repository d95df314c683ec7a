// Stands for kotlin.jvm.internal.Ref.BooleanRef (minified as ca.d0_2): a = element.
package ca;

public final class d0_2 {
    public boolean a;
}
