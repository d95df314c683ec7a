// Stands for androidx.compose.runtime.ProvidedValue (minified as app.runtime.internal.f2_2): the real ProvidedValue is final, so this holds it (field real); made by e2_2.a (provides), unwrapped by b_2.a/b (CompositionLocalProvider).
package app.runtime.internal;

import androidx.compose.runtime.ProvidedValue;

public final class f2_2 {
    public final ProvidedValue real;

    public f2_2(ProvidedValue real) {
        this.real = real;
    }
}
