// Stands for dagger.hilt.android.internal.managers.ServiceComponentManager (minified as j9.k_2): <init>(service), generatedComponent
package j9;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Wraps the real (final) manager; is a GeneratedComponentManager like it. */
public final class k_2 implements GeneratedComponentManager<Object> {
    private final ServiceComponentManager real;

    public k_2(Service service) {
        this.real = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return real.generatedComponent();
    }
}
