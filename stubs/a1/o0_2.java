// Stands for androidx.compose.runtime.DisposableEffectResult (minified as a1.o0_2): the real interface (dispose), so Java results go back to real DisposableEffect unchanged.
package a1;

public interface o0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
