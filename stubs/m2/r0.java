// Stands for the ComponentCallbacks2 the resource-id cache registers in androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (minified as m2.r0; not on the catalogue's list): extends the real android interface.
package m2;

import android.content.ComponentCallbacks2;

public interface r0 extends ComponentCallbacks2 {
}
