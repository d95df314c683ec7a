// Stands for dagger.hilt.EntryPoints (readable alias entrypoints.EntryPointLookup): get(entryPoint, component) = EntryPoints.get(component, entryPoint)
package entrypoints;

import dagger.hilt.EntryPoints;

public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T get(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
