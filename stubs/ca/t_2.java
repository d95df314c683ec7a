// Stands for kotlin.jvm.internal.Lambda (minified as ca.t_2): base of lambda classes, constructor takes the arity.
package ca;

public abstract class t_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public t_2(int arity) {
        super(arity);
    }
}
