// Stands for kotlin.jvm.functions.Function4 (minified as ba.g_2): invoke; also a kotlin.Function (n9.e_2).
package ba;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, n9.e_2<R> {
}
