// Stands for androidx.compose.runtime.StaticProvidableCompositionLocal (minified as a1.m3_2): alias of app.runtime.internal.m3_2 (a wrapper over the real local).
package a1;

public class m3_2 extends app.runtime.internal.m3_2 {
    public m3_2(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}
