// Stands for androidx.compose.runtime.ComposerImpl (minified as a1.v_2): alias of the wrapper app.runtime.internal.v_2 (same letters); z = getSkipping.
package a1;

public class v_2 extends app.runtime.internal.v_2 {
    protected v_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    // c = slotTable, C = sourceInformation collection on, D = the parent's source stack: read only by
    // ThunkDispatch's default kind, an R8-merged Compose runtime lambda that the app never constructs.
    public app.runtime.internal.w2_2 c;
    public boolean C;

    public java.util.List<Object> D() {
        throw new UnsupportedOperationException("ComposerImpl stand-in");
    }

    public boolean z() {
        return real.getSkipping();
    }
}
