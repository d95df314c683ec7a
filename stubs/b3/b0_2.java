// Stands for androidx.compose.ui.text.input.TextInputService (minified as b3.b0_2), shape only for the legacy text-field internals: a = the platform service, b = the current session reference.
package b3;

import java.util.concurrent.atomic.AtomicReference;

public final class b0_2 {
    public v_2 a;
    public final AtomicReference<g0_2> b = new AtomicReference<>();
}
