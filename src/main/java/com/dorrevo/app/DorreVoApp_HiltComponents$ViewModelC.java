package com.dorrevo.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewModel component, built for each ViewModel through the builder that the Hilt factory
 * receives.
 */
public abstract class DorreVoApp_HiltComponents$ViewModelC implements ViewModelComponent,
        HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint, GeneratedComponent {}
