// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver (minified as k1.w_2): <init>(onChangedExecutor), d = start (the real observer in field real).
package k1;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 {
    public final SnapshotStateObserver real;

    public w_2(kotlin.jvm.functions.Function1 onChangedExecutor) {
        this.real = new SnapshotStateObserver(onChangedExecutor);
    }

    public void d() {
        real.start();
    }
}
