// Stands for com.google.common.util.concurrent.AbstractFuture (minified as s7.p_2): the real class, subclassed.
package s7;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class p_2<V> extends AbstractFuture<V> {
    protected p_2() {
    }
}
