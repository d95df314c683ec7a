// Stands for androidx.compose.foundation.layout.ColumnScope (readable name in a made-up package; the callers run a column section): alias of w.v_2 that w.w_2 implements.
package components;

public interface SectionScope extends w.v_2 {
}
