/*
 * Registers IntensiveViewModel with Hilt twice under the same lazy class key: the view-model
 * component gets the instance binding, and the activity-retained component gets only a marker
 * entry in the key set.
 */
package com.dorrevo.app.feature.intensive;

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
 * Hilt's modules for IntensiveViewModel: the view model bound into the view model map, and its key in the key
 * set that HiltViewModelFactory checks.
 */
public final class IntensiveViewModel_HiltModules {
    private IntensiveViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * LazyClassKey keys the map by the class name, so building the map need not load
         * IntensiveViewModel itself.
         */
        @Binds
        @IntoMap
        @LazyClassKey(IntensiveViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(IntensiveViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(IntensiveViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence matters here; the boolean value itself carries nothing.
            return true;
        }
    }
}
