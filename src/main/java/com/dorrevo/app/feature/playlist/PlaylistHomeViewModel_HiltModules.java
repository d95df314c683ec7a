/*
 * Registers PlaylistHomeViewModel in two Hilt maps keyed by its class name through @LazyClassKey.
 * The view-model-component map receives the constructed instance as a ViewModel, and the
 * activity-retained map receives a true flag under the same key.
 */
package com.dorrevo.app.feature.playlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt's modules for PlaylistHomeViewModel: the view model bound into the view model map, and its key in the key
 * set that HiltViewModelFactory checks.
 */
public final class PlaylistHomeViewModel_HiltModules {
    private PlaylistHomeViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(PlaylistHomeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PlaylistHomeViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(PlaylistHomeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean only marks the key as present.
            return true;
        }
    }
}
