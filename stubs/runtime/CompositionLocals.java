// Stands for androidx.compose.runtime.CompositionLocalMap (readable name in runtime, as ComposerImpl.getCurrentCompositionLocalMap() gives it): alias of app.runtime.internal.a2_2.
package runtime;

public interface CompositionLocals extends app.runtime.internal.a2_2 {
}
