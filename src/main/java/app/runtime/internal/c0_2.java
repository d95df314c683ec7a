/*
 * Reruns one of three composables when Compose restarts its scope: the kind fixed at construction
 * picks the target, and invoke casts the two stored values to that target's parameter types. Each
 * call passes the stored changed value, the composer as o_2 and the unboxed force flag.
 */
package app.runtime.internal;

import com.dorrevo.app.feature.assess.AssessResponse;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.LessonPaneKt;
import com.dorrevo.app.ui.LegalDoc;
import com.dorrevo.app.ui.LegalScreenKt;

/**
 * R8 lambda group of restart blocks (composer, force) over two arguments and the caller's changed
 * value, picked by the last constructor argument: 2 reruns LegalScreenKt.LegalScreen, 9
 * AssessSheetKt.WordChip, 12 LessonPaneKt.LessonControlColumn.
 */
public final class c0_2 implements ba.e_2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public c0_2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * A null force throws NullPointerException on unboxing.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 2:
                return LegalScreenKt.recomposeLegalScreen((LegalDoc) first, (ba.a_2) second, changed, (o_2) composer,
                        ((Integer) force).intValue());
            // Values not matching the kind's types fail only here, with ClassCastException, not in
            // the constructor.
            case 9:
                return AssessSheetKt.a((AssessResponse.Word) first, (ba.a_2) second, changed, (o_2) composer,
                        ((Integer) force).intValue());
            case 12:
                return LessonPaneKt.b((w.v_2) first, (ba.f_2) second, changed, (o_2) composer,
                        ((Integer) force).intValue());
            // Other kinds throw; kind 5 gives "c0_2: no lambda 5".
            default:
                throw new IllegalArgumentException("c0_2: no lambda " + kind);
        }
    }
}
