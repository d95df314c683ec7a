// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (readable name in composable): alias of i1.d_2; new TrackedComposableLambda(block, tracked, key).
package composable;

public class TrackedComposableLambda extends i1.d_2 {
    public TrackedComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
