// Stands for androidx.compose.foundation.layout.BoxScopeInstance (minified as androidx.compose.foundation.layout.b_2): a w.r_2 over a real BoxScope (field real; every member forwarded). a (field) = the one over BoxScopeInstance.INSTANCE; a(modifier, alignment) = align, b() = Modifier.matchParentSize(). Made for other real box scopes by app.runtime.internal.FoundationScopes.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public class b_2 implements w.r_2 {
    public static final b_2 a = new b_2(BoxScopeInstance.INSTANCE);

    public final BoxScope real;

    public b_2(BoxScope real) {
        this.real = real;
    }

    /** align(modifier, alignment). */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return real.align(modifier, alignment);
    }

    /** Modifier.matchParentSize() (the receiver was always the empty Modifier). */
    public Modifier b() {
        return real.matchParentSize(Modifier.Companion);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return real.matchParentSize(modifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 ? real.equals(((b_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
