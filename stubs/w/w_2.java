// Stands for androidx.compose.foundation.layout.ColumnScopeInstance (minified as w.w_2): a w.v_2 (and its aliases layout.ContentScope, components.SectionScope) over a real ColumnScope (field real; every member forwarded). a (field) = the one over ColumnScopeInstance.INSTANCE; b(modifier, alignment) = align. Made for other real column scopes by app.runtime.internal.FoundationScopes.
package w;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public class w_2 implements v_2, layout.ContentScope, components.SectionScope {
    public static final w_2 a = new w_2(ColumnScopeInstance.INSTANCE);

    public final ColumnScope real;

    public w_2(ColumnScope real) {
        this.real = real;
    }

    /** align(modifier, alignment). */
    public Modifier b(Modifier modifier, Alignment.Horizontal alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 ? real.equals(((w_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
