// Stands for androidx.compose.foundation.layout.RowScopeInstance (minified as w.p1_2): a w.o1_2 over a real RowScope (field real; every member forwarded). a (field) = the one over RowScopeInstance.INSTANCE; a(modifier, fill) = weight(modifier, 1f, fill) (the weight was always 1). Made for other real row scopes by app.runtime.internal.FoundationScopes.
package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public class p1_2 implements o1_2 {
    public static final p1_2 a = new p1_2(RowScopeInstance.INSTANCE);

    public final RowScope real;

    public p1_2(RowScope real) {
        this.real = real;
    }

    /** weight(modifier, 1f, fill). */
    public Modifier a(Modifier modifier, boolean fill) {
        return real.weight(modifier, 1.0F, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return real.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p1_2 ? real.equals(((p1_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
