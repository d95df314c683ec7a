// Stands for kotlin.ranges.IntRange (minified as ha.d_2; the real class is final): R8's constructor (start, endInclusive, step 1).
package ha;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
