// Stands for kotlin.ranges.IntProgression (readable name ranges.StateSource): new StateSource(first, last, step) = the real IntProgression(first, last, step).
package ranges;

public class StateSource extends kotlin.ranges.IntProgression {
    public StateSource(int first, int last, int step) {
        super(first, last, step);
    }
}
