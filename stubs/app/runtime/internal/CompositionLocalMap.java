// Stands for androidx.compose.runtime.CompositionLocalMap (readable alias app.runtime.internal.CompositionLocalMap of a2_2): the type of ComposeBridge.LocalMapBox, so one value fits all the map names (a2_2, runtime.CompositionLocalMap, runtime.CompositionLocals).
package app.runtime.internal;

public interface CompositionLocalMap extends runtime.CompositionLocalMap, runtime.CompositionLocals {
}
