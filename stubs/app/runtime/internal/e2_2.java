// Stands for androidx.compose.runtime.ProvidableCompositionLocal (minified as app.runtime.internal.e2_2): a wrapper holding the real local (field real), because values of this name are both made in Java (new m3_2/new i0_2) and taken from the libraries. a = provides (the ProvidedValue as f2_2). Consuming goes through v_2.j / ComposeBridge.local, which unwrap it. Library locals: new e2_2(realLocal) or a subclass's (ProvidableCompositionLocal) constructor.
package app.runtime.internal;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class e2_2 {
    public final ProvidableCompositionLocal real;

    public e2_2(ProvidableCompositionLocal real) {
        this.real = real;
    }

    public f2_2 a(Object value) {
        return new f2_2(real.provides(value));
    }
}
