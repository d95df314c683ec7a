/*
 * Stores a label, a boxed Double score and an int of flags. On invoke it casts its two arguments
 * to Composer and Integer and passes all five values to AssessSheetKt.o when variant is 0, or to
 * AssessSheetKt.n for every other value.
 */
package app.bindings;

import app.runtime.internal.Composer;

import com.dorrevo.app.feature.intensive.AssessSheetKt;

public final class AssessScoreLambda implements ba.e_2 {
    public final int variant;
    public final String label;
    public final Double score;
    public final int flags;

    public AssessScoreLambda(String label, Double score, int flags, int variant) {
        this.variant = variant;
        this.label = label;
        this.score = score;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // A null p2 fails here on unboxing.
        int changed = (Integer) p2;
        switch (variant) {
            case 0:
                return AssessSheetKt.o(this.label, this.score, this.flags, composer, changed);
            default:
                return AssessSheetKt.n(this.label, this.score, this.flags, composer, changed);
        }
    }
}
