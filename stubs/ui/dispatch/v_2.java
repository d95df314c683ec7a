// Stands for androidx.compose.ui.input.pointer.PointerInputChange (minified as ui.dispatch.v_2): a wrapper holding the real change (field real), made where a real change enters the Java.
package ui.dispatch;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class v_2 {
    public final PointerInputChange real;

    public v_2(PointerInputChange real) {
        this.real = real;
    }
}
