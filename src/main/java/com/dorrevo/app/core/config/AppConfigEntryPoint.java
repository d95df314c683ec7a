package com.dorrevo.app.core.config;

/** Entry point that exposes the app config repository. */
public interface AppConfigEntryPoint {
    /**
     * Resolved from the application context by AppConfigComposeKt.appConfigOrNull.
     */
    AppConfigRepository appConfig();
}
