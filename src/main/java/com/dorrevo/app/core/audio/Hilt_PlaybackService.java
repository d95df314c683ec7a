/*
 * Base class for PlaybackService that lazily builds one component manager per instance and uses
 * its component to inject the service before the superclass onCreate runs.
 */
package com.dorrevo.app.core.audio;

import j9.k_2;

import l9.b_2;

import app.media.session.a3_2;

public abstract class Hilt_PlaybackService extends a3_2 implements b_2 {
    private volatile k_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * recheck under the lock keeps two first callers from each creating one.
     */
    public final k_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public k_2 createComponentManager() {
        return new k_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        // The injected flag makes later calls on the same instance do nothing.
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            ((PlaybackService_GeneratedInjector) component).injectPlaybackService((PlaybackService) this);
        }
    }

    @Override
    public void onCreate() {
        this.inject();
        super.onCreate();
    }
}
