// Stands for kotlin.ranges.IntProgression (readable name ranges.StateSource): new StateSource(first, last, step) = the real IntProgression(first, last, step); iterator gives a ranges.IntProgressionIterator.
package ranges;

public class StateSource extends kotlin.ranges.IntProgression {
    public StateSource(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }
}
