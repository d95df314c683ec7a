// Stands for kotlin.jvm.internal.PropertyReference1Impl (minified as ca.b0_2): constructor (owner, name, signature, flags); a Function1 (ba.c_2) as the real one is.
package ca;

public class b0_2 extends kotlin.jvm.internal.PropertyReference1Impl implements ba.c_2 {
    public b0_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
