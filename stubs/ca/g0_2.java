// Stands for kotlin.jvm.internal.Ref.LongRef (minified as ca.g0_2): a = element.
package ca;

public final class g0_2 {
    public long a;
}
