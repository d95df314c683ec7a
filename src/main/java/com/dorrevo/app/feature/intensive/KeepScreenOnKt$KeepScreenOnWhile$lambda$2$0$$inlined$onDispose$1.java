/*
 * Disposal result for the keep-screen-on effect; it holds the window it was made for and clears
 * FLAG_KEEP_SCREEN_ON on that same window when disposed.
 */
package com.dorrevo.app.feature.intensive;

import app.runtime.internal.DisposableEffectResult;

import android.view.Window;
import android.view.WindowManager;

public final class KeepScreenOnKt$KeepScreenOnWhile$lambda$2$0$$inlined$onDispose$1 implements DisposableEffectResult {
    final Window $window$inlined;

    public KeepScreenOnKt$KeepScreenOnWhile$lambda$2$0$$inlined$onDispose$1(Window window) {
        $window$inlined = window;
    }

    @Override
    public void dispose() {
        $window$inlined.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
