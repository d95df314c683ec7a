// Stands for androidx.compose.foundation.layout.Arrangement.Vertical (readable name in a made-up package): alias of w.j_2.
package layout;

public interface VerticalArrangement extends w.j_2 {
}
