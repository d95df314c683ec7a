// Stands for com.google.common.collect.Ordering (minified as o7.y0_2): a() = reverse(); a comparator that hands compare on to the real Ordering it holds.
package o7;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class y0_2 implements Comparator<Object> {
    public final Ordering<Object> real;

    public y0_2(Ordering<Object> real) {
        this.real = real;
    }

    @Override
    public int compare(Object left, Object right) {
        return real.compare(left, right);
    }

    public y0_2 a() {
        return new y0_2(real.reverse());
    }
}
