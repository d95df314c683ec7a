// Stands for androidx.compose.material3.BottomSheetDefaults (minified as w0.s_2): a = INSTANCE (a stand-in object, the real object being final), b = SheetMaxWidth (Dp as float), a(modifier, width, height, shape, color, composer, changed) = DragHandle (DragHandle-lgZ2HuY) on the real INSTANCE; R8 folded its $default mask (every param defaulted, 0x1F), so the Java's placeholders are ignored as in the minified code.
package w0;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

public class s_2 {
    private static final MethodHandle DRAG_HANDLE = MaterialBridge.virtualHandle(BottomSheetDefaults.class, "DragHandle-lgZ2HuY",
            void.class, Modifier.class, float.class, float.class, Shape.class, long.class, Composer.class, int.class, int.class);
    private static final int DEFAULTS = 0x1F;

    public static final s_2 a = new s_2();
    public static final float b = (float) MaterialBridge.call(MaterialBridge.virtualHandle(BottomSheetDefaults.class,
            "getSheetMaxWidth-D9Ej5fM", float.class), BottomSheetDefaults.INSTANCE);

    protected s_2() {
    }

    public final void a(Object modifier, float width, float height, Object shape, long color, Composer composer, int changed) {
        MaterialBridge.call(DRAG_HANDLE, BottomSheetDefaults.INSTANCE, MaterialBridge.real(modifier), width, height,
                MaterialBridge.real(shape), color, composer, changed, DEFAULTS);
    }
}
