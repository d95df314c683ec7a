// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (readable name in app.composable): alias of i1.d_2; new ComposableLambdaImpl(block, tracked, key).
package app.composable;

public class ComposableLambdaImpl extends i1.d_2 {
    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
