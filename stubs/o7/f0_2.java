// Stands for com.google.common.collect.ImmutableList.Builder (minified as o7.f0_2): a(element) = add, f() = build. Holds the real builder.
package o7;

import com.google.common.collect.ImmutableList;

public final class f0_2 {
    public final ImmutableList.Builder<Object> real;

    public f0_2(ImmutableList.Builder<Object> real) {
        this.real = real;
    }

    public f0_2 a(Object element) {
        real.add(element);
        return this;
    }

    public a1_2 f() {
        return new a1_2(real.build());
    }
}
