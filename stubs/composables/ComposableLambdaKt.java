// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (readable name in composables): composableLambda(key, block, composer) = rememberComposableLambda(key, true, block), as i1.j_2.d.
package composables;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static i1.d_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return i1.j_2.d(key, block, composer);
    }
}
