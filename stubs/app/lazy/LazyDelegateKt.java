// Stands for kotlin.LazyKt (readable alias app.lazy.LazyDelegateKt): lazy(initializer)
package app.lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyDelegateKt {
    private LazyDelegateKt() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
