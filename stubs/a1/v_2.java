// Stands for androidx.compose.runtime.ComposerImpl (minified as a1.v_2): alias of the wrapper app.runtime.internal.v_2 (same letters); z = getSkipping.
package a1;

public class v_2 extends app.runtime.internal.v_2 {
    protected v_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public boolean z() {
        return real.getSkipping();
    }
}
