// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (readable name in composable): d(key, block, composer) = rememberComposableLambda(key, tracked = true, block), as i1.j_2.d; the remembered lambda is a composable.ComposableLambdaImpl (an i1.d_2), updated with the new Java block.
package composable;

import androidx.compose.runtime.Composer;
import app.runtime.internal.ComposeBridge;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl d(int key, Object block, Composer composer) {
        Composer real = ComposeBridge.unwrap(composer);
        Object remembered = real.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            ComposableLambdaImpl lambda = new ComposableLambdaImpl(block, true, key);
            real.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) remembered;
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) lambda.real).update(new ComposeBridge.Block(block));
        return lambda;
    }
}
