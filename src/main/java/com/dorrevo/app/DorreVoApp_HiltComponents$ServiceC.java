package com.dorrevo.app;

import com.dorrevo.app.core.audio.PlaybackService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component. PlaybackService gets its fields through the injector this component
 * implements.
 */
public abstract class DorreVoApp_HiltComponents$ServiceC implements PlaybackService_GeneratedInjector, ServiceComponent,
        GeneratedComponent {}
