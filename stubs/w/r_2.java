// Stands for androidx.compose.foundation.layout.BoxScope (minified as w.r_2): the real interface. The Java's own boxes hand their content androidx.compose.foundation.layout.b_2.a; content run by a real composable gets its real BoxScope as a b_2 wrapper (app.runtime.internal.FoundationScopes).
package w;

public interface r_2 extends androidx.compose.foundation.layout.BoxScope {
}
