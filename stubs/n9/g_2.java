// Stands for kotlin.Lazy (minified as n9.g_2): getValue; also every LazyValue alias. wrap holds a real kotlin.Lazy made by LazyKt.lazy.
package n9;

public interface g_2<T> extends kotlin.Lazy<T>, n9.LazyValue<T>, stdlib.LazyValue<T>, kotlincore.LazyValue<T> {
    static <T> g_2<T> wrap(kotlin.Lazy<T> real) {
        return new g_2<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
