// Stands for androidx.compose.foundation.layout.Arrangement.Horizontal (readable name in a made-up package): alias of w.h_2.
package layout;

public interface HorizontalArrangement extends w.h_2 {
}
