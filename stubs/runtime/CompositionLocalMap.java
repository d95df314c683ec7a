// Stands for androidx.compose.runtime.CompositionLocalMap (readable name in runtime): alias of app.runtime.internal.a2_2, returned by ComposerImpl.getCurrentCompositionLocalMap().
package runtime;

public interface CompositionLocalMap extends app.runtime.internal.a2_2 {
}
