// Stands for com.google.common.collect.RegularImmutableMap (minified as app.collections.f1_2): g = EMPTY
package app.collections;

import com.google.common.collect.ImmutableMap;

@SuppressWarnings("rawtypes")
public final class f1_2 {
    public static final ImmutableMap g = ImmutableMap.of();

    private f1_2() {
    }
}
