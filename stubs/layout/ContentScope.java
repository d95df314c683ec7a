// Stands for androidx.compose.foundation.layout.ColumnScope (readable name in a made-up package; the callers run column content): alias of w.v_2 that w.w_2 implements.
package layout;

public interface ContentScope extends w.v_2 {
}
