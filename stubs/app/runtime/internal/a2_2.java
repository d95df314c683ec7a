// Stands for androidx.compose.runtime.CompositionLocalMap / PersistentCompositionLocalMap (minified as app.runtime.internal.a2_2), as v_2.l() (currentCompositionLocalMap) returns it: a real CompositionLocalMap; the value is a ComposeBridge.LocalMapBox over the real map, unwrapped again by the Updater.set facades (b_2.z, ComposerKt.set ...).
package app.runtime.internal;

public interface a2_2 extends androidx.compose.runtime.CompositionLocalMap {
}
