// Stands for com.google.common.collect.ImmutableMap.Builder (minified as app.dispatch.i1_2): l = put, b = buildOrThrow
package app.dispatch;

import app.collections.k0_2;

import com.google.common.collect.ImmutableMap;

public final class i1_2 {
    private final ImmutableMap.Builder<Object, Object> real;

    public i1_2(int expectedSize) {
        real = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public i1_2 l(Object key, Object value) {
        real.put(key, value);
        return this;
    }

    public k0_2 b() {
        return new k0_2(real.buildOrThrow());
    }
}
