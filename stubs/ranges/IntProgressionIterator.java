// Stands for kotlin.ranges.IntProgressionIterator (alias of ha.c_2): field hasNext, kept equal to ha.c_2.c; next.
package ranges;

public class IntProgressionIterator extends ha.c_2 {
    public boolean hasNext;

    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = c;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasNext = c;
        return value;
    }
}
