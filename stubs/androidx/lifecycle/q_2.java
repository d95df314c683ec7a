// Stands for androidx.lifecycle.Lifecycle (minified as androidx.lifecycle.q_2)
package androidx.lifecycle;

/** Wraps a real lifecycle; made where the lifecycle enters the Java. */
public final class q_2 {
    public final Lifecycle real;

    public q_2(Lifecycle real) {
        this.real = real;
    }
}
