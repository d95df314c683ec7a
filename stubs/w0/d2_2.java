// Stands for androidx.compose.material3.ModalBottomSheetKt (minified as w0.d2_2): a = ModalBottomSheet (ModalBottomSheet-dYc4hso; the sheet state as the j4_2 wrapper, $changed1 dropped by R8 and passed as 0), f(confirmValueChange, changed, composer, defaults) = rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) returning the j4_2 wrapper. R8 dropped the skipPartiallyExpanded argument but kept its $default bit: a clear bit means it was passed, which for this Boolean (default false) is taken as true. The Java confirmValueChange gets the SheetValue as k4_2; the converting function is kept one per Java function, so the remembered state's inputs stay equal across recompositions.
package w0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.runtime.internal.ComposeBridge;
import java.lang.invoke.MethodHandle;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class d2_2 {
    private static final MethodHandle MODAL_BOTTOM_SHEET = MaterialBridge.handle(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso",
            void.class, Function0.class, Modifier.class, SheetState.class, float.class, Shape.class, long.class, long.class,
            float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class, Function3.class,
            Composer.class, int.class, int.class, int.class);
    private static final Map<Function1, WeakReference<Function1<SheetValue, Boolean>>> CONFIRMS = new WeakHashMap<>();

    protected d2_2() {
    }

    public static void a(Function0 onDismissRequest, Object modifier, j4_2 sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Object content, Composer composer, int changed, int defaults) {
        MaterialBridge.call(MODAL_BOTTOM_SHEET, onDismissRequest, MaterialBridge.real(modifier),
                sheetState == null ? null : sheetState.real, sheetMaxWidth, MaterialBridge.real(shape), containerColor, contentColor,
                tonalElevation, scrimColor, dragHandle == null ? null : ComposeBridge.content(dragHandle),
                contentWindowInsets == null ? null : ComposeBridge.content(contentWindowInsets), MaterialBridge.real(properties),
                ComposeBridge.content(content), composer, changed, 0, defaults);
    }

    public static j4_2 f(Function1 confirmValueChange, int changed, Composer composer, int defaults) {
        boolean skipPartiallyExpanded = (defaults & 1) == 0;
        return MaterialBridge.sheetState(ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded,
                confirmValueChange == null ? null : confirm(confirmValueChange), composer, changed, defaults));
    }

    private static Function1<SheetValue, Boolean> confirm(Function1 java) {
        synchronized (CONFIRMS) {
            WeakReference<Function1<SheetValue, Boolean>> ref = CONFIRMS.get(java);
            Function1<SheetValue, Boolean> real = ref == null ? null : ref.get();
            if (real == null) {
                real = value -> (Boolean) java.invoke(k4_2.valueOf(value.name()));
                CONFIRMS.put(java, new WeakReference<>(real));
            }
            return real;
        }
    }
}
