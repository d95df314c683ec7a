// Stands for com.google.common.collect.ImmutableList (minified as o7.i0_2): j() = builder().
package o7;

import com.google.common.collect.ImmutableList;

public final class i0_2 {
    private i0_2() {
    }

    public static f0_2 j() {
        return new f0_2(ImmutableList.builder());
    }
}
