// Stands for androidx.compose.ui.text.input.PlatformTextInputService (minified as b3.v_2), shape only for the legacy text-field internals: a(value, imeOptions, onEditCommand, onImeAction) = startInput.
package b3;

import kotlin.jvm.functions.Function1;

public interface v_2 {
    void a(a0_2 value, k_2 imeOptions, Function1 onEditCommand, Function1 onImeAction);
}
