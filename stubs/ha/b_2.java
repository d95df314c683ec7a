// Stands for kotlin.ranges.IntProgression (minified as ha.b_2): constructor (first, last, step); iterator gives a ha.c_2.
package ha;

public class b_2 extends kotlin.ranges.IntProgression {
    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
