// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (minified as i1.j_2): d(key, block, composer) = rememberComposableLambda(key, tracked = true, block): the remembered i1.d_2, updated with the new Java block (same steps as the real one: rememberedValue, updateRememberedValue, update).
package i1;

import androidx.compose.runtime.Composer;

public class j_2 {
    protected j_2() {
    }

    public static d_2 d(int key, Object block, Composer composer) {
        Composer real = app.runtime.internal.ComposeBridge.unwrap(composer);
        Object remembered = real.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            d_2 lambda = new d_2(block, true, key);
            real.updateRememberedValue(lambda);
            return lambda;
        }
        d_2 lambda = (d_2) remembered;
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) lambda.real).update(new app.runtime.internal.ComposeBridge.Block(block));
        return lambda;
    }
}
