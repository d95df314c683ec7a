// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (minified as i1.d_2): new d_2(block, tracked, key) holds the real ComposableLambda made by ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposeBridge.Block(block)) (field real), so the Java block (a FunctionN taking (..., composer, changed)) gets the wrapped composer while the real lambda keeps its restart scope and tracking. It implements the raw Function2..Function6 (and ba.e_2/f_2/g_2), every invoke going to the real lambda, so it passes wherever Compose wants @Composable (...) -> Unit and into any Java FunctionN<...> variable. c = invoke(p1, p2, composer, changed). Aliases (subclasses): composable.ComposableLambdaImpl, composable.TrackedComposableLambda, app.composable.ComposableLambdaImpl, runtimeinternal.ComposableLambdaImpl.
package i1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.runtime.internal.ComposeBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 implements ba.e_2, ba.f_2, ba.g_2, Function5, Function6 {
    public final ComposableLambda real;
    private final ComposeBridge.Block block;

    public d_2(Object block, boolean tracked, int key) {
        this.block = new ComposeBridge.Block(block);
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked, this.block);
    }

    public Object c(Object p1, Object p2, Composer composer, int changed) {
        block.arity = 4;
        return real.invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        block.arity = 2;
        return ((Function2) real).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        block.arity = 3;
        return ((Function3) real).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        block.arity = 4;
        return ((Function4) real).invoke(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        block.arity = 5;
        return ((Function5) real).invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        block.arity = 6;
        return ((Function6) real).invoke(p1, p2, p3, p4, p5, p6);
    }
}
