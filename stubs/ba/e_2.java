// Stands for kotlin.jvm.functions.Function2 (minified as ba.e_2): invoke; also a kotlin.Function (n9.e_2).
package ba;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, n9.e_2<R> {
}
