// Stands for com.google.common.collect.ImmutableMap (minified as app.collections.k0_2); its constructor is Guava's own, so this holds the real map
package app.collections;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

@SuppressWarnings("rawtypes")
public final class k0_2 extends ForwardingMap {
    public final ImmutableMap real;

    public k0_2(ImmutableMap real) {
        this.real = real;
    }

    @Override
    protected Map delegate() {
        return real;
    }
}
