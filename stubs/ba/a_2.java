// Stands for kotlin.jvm.functions.Function0 (minified as ba.a_2): invoke; also a kotlin.Function (n9.e_2).
package ba;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, n9.e_2<R> {
}
