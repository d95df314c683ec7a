// Stands for androidx.lifecycle.Lifecycle.Event (minified as androidx.lifecycle.o_2)
package androidx.lifecycle;

/** Wraps a real event (an enum cannot be extended); made by t_2 where the event enters the Java. */
public final class o_2 {
    public final Lifecycle.Event real;

    public o_2(Lifecycle.Event real) {
        this.real = real;
    }
}
