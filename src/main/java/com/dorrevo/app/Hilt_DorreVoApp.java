/*
 * Base application class that builds the app-wide Dagger component through an
 * ApplicationComponentManager and injects DorreVoApp's fields. The supplier creates the singleton
 * component with an ApplicationContextModule wrapping this application. generatedComponent
 * forwards to the manager, and hiltInternalInject casts that component to DorreVoApp's injector.
 */
package com.dorrevo.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DorreVoApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier only describes how to build the component; the manager calls it when the
     * component is first requested.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerDorreVoApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_DorreVoApp.this)).build();
        }
    });
    private boolean injected = false;

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The cast to DorreVoApp means this base works only when the running application is that
     * subclass.
     */
    public void hiltInternalInject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DorreVoApp_GeneratedInjector) generatedComponent()).injectDorreVoApp((DorreVoApp) this);
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so DorreVoApp's fields are set before any later
        // onCreate code runs. The flag turns repeat calls into no-ops.
        hiltInternalInject();
        super.onCreate();
    }
}
