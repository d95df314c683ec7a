/*
 * Wraps a ba.c_2 block in one of four one-argument behaviours chosen by selector. Case 1 invokes
 * the block and folds the result into the static k1.n_2.d. It does this under the same lock,
 * k1.n_2.c, that SwitchedMapper case 3 holds while notifying listeners.
 */
package app.bindings;

import com.dorrevo.app.feature.guest.TuLoginWallReason;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;
import com.dorrevo.app.tu.parent.ParentLesson;

public final class SwitchedUnaryFunction implements ba.c_2 {
    public final int selector;
    public final ba.c_2 block;

    public SwitchedUnaryFunction(ba.c_2 block, int selector) {
        this.selector = selector;
        this.block = block;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: return IntensiveScreenKt.showLoginWall(block, (com.dorrevo.app.feature.guest.TuLoginWallReason) value);
            case 1: {
                // The block runs before the lock is taken, so only the update of k1.n_2.d is
                // serialized; a result that is not a k1.f_2 throws ClassCastException.
                k1.f_2 createResult = (k1.f_2) block.invoke(value);
                // Record the created result in the shared state while holding its lock.
                synchronized (k1.n_2.c) {
                    k1.n_2.d = k1.n_2.d.f(createResult.g());
                }
                return createResult;
            }
            case 2: {
                ba.c_2 func = block;
                // Unboxing throws NullPointerException on a null value; the long is boxed again
                // when it is passed to the block.
                long time = (Long) value;
                return func.invoke(time);
            }
            default: return InteractScreenKt.notifyLessonPicked(block, (ParentLesson) value);
        }
    }
}
