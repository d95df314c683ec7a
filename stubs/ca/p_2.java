// Stands for kotlin.jvm.internal.FunctionReferenceImpl (minified as ca.p_2): the unbound and the bound constructor.
package ca;

public class p_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public p_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Minified argument order: (arity, flags, owner, receiver, name, signature).
    public p_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
