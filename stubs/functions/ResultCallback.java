// Stands for kotlin.jvm.functions.Function4 (alias of ba.g_2): invoke.
package functions;

public interface ResultCallback<P1, P2, P3, P4, R> extends ba.g_2<P1, P2, P3, P4, R> {
}
