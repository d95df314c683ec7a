package com.dorrevo.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity component. Because it implements MainActivity_GeneratedInjector,
 * Hilt_MainActivity.inject can cast generatedComponent() to that injector.
 */
public abstract class DorreVoApp_HiltComponents$ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        GeneratedComponent {}
