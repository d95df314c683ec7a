package com.dorrevo.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's injector for DorreVoApp; the singleton component implements it. */
@OriginatingElement(topLevelClass = DorreVoApp.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DorreVoApp_GeneratedInjector {
    void injectDorreVoApp(DorreVoApp dorreVoApp);
}
