package app.compose.adapters;

import app.runtime.internal.o_2;
import com.dorrevo.app.ui.LegalDoc;
import com.dorrevo.app.ui.LegalScreenKt;

/**
 * R8 lambda group of composable content blocks (scope, composer, changed) over two captured values,
 * picked by the first constructor argument: 0 is LegalScreenKt.LegalScreen's TmScreen content.
 */
public final class m_2 implements ba.f_2<Object, Object, Object, Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public m_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return LegalScreenKt.legalScreenContent((ba.a_2) first, (LegalDoc) second, (w.v_2) scope, (o_2) composer,
                        ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("m_2: no lambda " + kind);
        }
    }
}
