// Stands for kotlin.jvm.functions.Function3 (minified as ba.f_2): invoke; also a kotlin.Function (n9.e_2).
package ba;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, n9.e_2<R> {
}
