// Stands for kotlin.jvm.functions.Function1 (minified as ba.c_2): invoke; also a kotlin.Function (n9.e_2).
package ba;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, n9.e_2<R> {
}
