// Stands for kotlin.Lazy (alias of n9.g_2, which extends this): getValue.
package n9;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
