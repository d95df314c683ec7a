// Stands for androidx.compose.foundation.layout.FlowRowScope (minified as w.n0_2): the real interface (a RowScope). Content of FlowRow (w.e_2.b) gets its real FlowRowScope as a wrapper of this type (app.runtime.internal.FoundationScopes).
package w;

public interface n0_2 extends androidx.compose.foundation.layout.FlowRowScope, o1_2 {
}
