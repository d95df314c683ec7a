// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (readable name in runtimeinternal): alias of i1.d_2; new ComposableLambdaImpl(block, tracked, key).
package runtimeinternal;

public class ComposableLambdaImpl extends i1.d_2 {
    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
