// Stands for com.google.common.collect.ImmutableMap.Builder (minified as app.dispatch.i1_2): l = put, b = buildOrThrow; <init>(range, content) = Compose's NearestRangeKeyIndexMap, shape only (a LazyGrid kind of ScreenFactory the app never constructs)
package app.dispatch;

import app.collections.k0_2;

import com.google.common.collect.ImmutableMap;

public final class i1_2 {
    private final ImmutableMap.Builder<Object, Object> real;

    public i1_2(int expectedSize) {
        real = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    /** Shape only: LazyGrid's LazyLayoutKeyIndexMap (R8 gave it this name too); the app never constructs that kind of ScreenFactory, so it never runs. */
    public i1_2(kotlin.ranges.IntRange nearestRange, Object content) {
        throw new UnsupportedOperationException("NearestRangeKeyIndexMap stand-in");
    }

    public i1_2 l(Object key, Object value) {
        real.put(key, value);
        return this;
    }

    public k0_2 b() {
        return new k0_2(real.buildOrThrow());
    }
}
