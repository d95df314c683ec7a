// Stands for androidx.compose.runtime.saveable.SaveableStateRegistryKt (minified as j1.i_2): a = LocalSaveableStateRegistry (the real local, as the runtime stubs' wrapper m3_2).
package j1;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class i_2 {
    public static final app.runtime.internal.m3_2 a = new app.runtime.internal.m3_2(SaveableStateRegistryKt.getLocalSaveableStateRegistry());
}
