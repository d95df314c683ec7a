// Stands for kotlin.jvm.internal.Ref.FloatRef (minified as ca.e0_2): a = element.
package ca;

public final class e0_2 {
    public float a;
}
