// Stands for androidx.compose.ui.draw.ClipKt under a readable name (draw.LazyDelegateKt): alias of draw.Clips (clip(modifier) = clipToBounds).
package draw;

public final class LazyDelegateKt extends Clips {
    private LazyDelegateKt() {
    }
}
