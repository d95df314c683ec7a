package com.dorrevo.app;

import android.content.Context;

import com.dorrevo.app.core.crash.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application shell; installs crash reporting as soon as the base context is attached.
 */
public final class DorreVoApp extends Hilt_DorreVoApp {

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so it is already in place when Hilt
        // injection runs in onCreate.
        CrashReporter.INSTANCE.install(base);
    }
}
