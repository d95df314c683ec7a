// Stands for androidx.compose.runtime.Composer (minified as app.runtime.internal.o_2): the declared composer type of Java composables; it IS a real Composer, so it passes straight into real @Composable code. The one implementation is the wrapper app.runtime.internal.ComposerImpl (see v_2), made by ComposeBridge.wrap where real Compose hands a composer to Java.
package app.runtime.internal;

public interface o_2 extends androidx.compose.runtime.Composer {
}
