// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver (minified as k1.w_2): <init>(onChangedExecutor), d = start (the real observer in field real). Shape only (SwitchedTask kind 22, never constructed): g = lock, c = sendingNotifications, f = observedScopeMaps (a = content, c = size), b = drainChanges.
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

    // Shape only: g = lock, c = sendingNotifications, f = observedScopeMaps, b() = drainChanges; only read by
    // SwitchedTask kind 22 (the observer's library lambda), which the app never constructs.
    public Object g;
    public boolean c;
    public ScopeMaps f;

    public boolean b() {
        throw new UnsupportedOperationException("SnapshotStateObserver stand-in");
    }

    public static final class ScopeMaps {
        public Object[] a;
        public int c;
    }
}
