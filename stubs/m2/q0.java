// Stands for the ComponentCallbacks2 the image-vector cache registers in androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (minified as m2.q0; not on the catalogue's list): extends the real android interface, so the Java's unregisterComponentCallbacks takes it.
package m2;

import android.content.ComponentCallbacks2;

public interface q0 extends ComponentCallbacks2 {
}
