/*
 * Hilt entry point installed in ServiceComponent; calling injectPlaybackService with the running
 * service hands it the members that service's component provides.
 */
package com.dorrevo.app.core.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's injector for PlaybackService; the service component implements it. */
@OriginatingElement(topLevelClass = PlaybackService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PlaybackService_GeneratedInjector {
    void injectPlaybackService(PlaybackService playbackService);
}
