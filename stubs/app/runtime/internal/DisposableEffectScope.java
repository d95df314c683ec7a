// Stands for androidx.compose.runtime.DisposableEffectScope (readable alias app.runtime.internal.DisposableEffectScope of p0_2).
package app.runtime.internal;

public class DisposableEffectScope extends a1.p0_2 {
    DisposableEffectScope() {
    }
}
