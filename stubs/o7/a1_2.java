// Stands for com.google.common.collect.ImmutableList (minified as o7.a1_2, the type ImmutableList.Builder.build() returns): holds the real list.
package o7;

import com.google.common.collect.ImmutableList;

public final class a1_2 {
    public final ImmutableList<Object> real;

    public a1_2(ImmutableList<Object> real) {
        this.real = real;
    }
}
