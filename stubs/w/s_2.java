// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope (minified as w.s_2): the real interface (a BoxScope). Content of layout.BoxWithConstraintsKt, and content run by a real BoxWithConstraints through app.runtime.internal.FoundationScopes, gets an androidx.compose.foundation.layout.c_2.
package w;

public interface s_2 extends androidx.compose.foundation.layout.BoxWithConstraintsScope {
}
