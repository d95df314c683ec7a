// Stands for androidx.compose.foundation.layout.RowScope (minified as w.o1_2): the real interface. The Java's own rows hand their content w.p1_2.a; content run by a real composable gets its real RowScope as a w.p1_2 wrapper (app.runtime.internal.FoundationScopes).
package w;

public interface o1_2 extends androidx.compose.foundation.layout.RowScope {
}
