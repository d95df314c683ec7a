// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (minified as ui.dispatch.j0_2): a(modifier, key1, handler) = pointerInput(key1, PointerInputEventHandler).
package ui.dispatch;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class j0_2 {
    private j0_2() {
    }

    public static Modifier a(Modifier modifier, Object key1, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, handler);
    }
}
