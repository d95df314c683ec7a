// Stands for androidx.compose.runtime.DisposableEffectResult (readable alias app.runtime.internal.DisposableEffectResult): the real interface (dispose).
package app.runtime.internal;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
