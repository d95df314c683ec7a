// Stands for androidx.compose.runtime.saveable.SaveableStateRegistryImpl (minified as j1.h_2): <init>(restored, canBeSaved), a = canBeSaved, c = performSave, d = consumeRestored, e = registerProvider. R8 merged one of its lambdas into the app's app.dispatch.SaveableStateHolder; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j1;

import java.util.Map;

public final class h_2 implements g_2 {
    public final Map restored;
    public final ba.c_2 canBeSaved;

    public h_2(Map restored, ba.c_2 canBeSaved) {
        this.restored = restored;
        this.canBeSaved = canBeSaved;
    }

    @Override
    public boolean a(Object value) {
        throw new UnsupportedOperationException("SaveableStateRegistryImpl stand-in");
    }

    @Override
    public Map c() {
        throw new UnsupportedOperationException("SaveableStateRegistryImpl stand-in");
    }

    @Override
    public Object d(String key) {
        throw new UnsupportedOperationException("SaveableStateRegistryImpl stand-in");
    }

    @Override
    public f_2 e(String key, ba.a_2 valueProvider) {
        throw new UnsupportedOperationException("SaveableStateRegistryImpl stand-in");
    }
}
