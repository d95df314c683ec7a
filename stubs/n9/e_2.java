// Stands for kotlin.Function (minified as n9.e_2): the common supertype of the function interfaces ba.a_2 to ba.g_2.
package n9;

public interface e_2<R> extends kotlin.Function<R> {
}
