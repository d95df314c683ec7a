/*
 * Session listener that tells the tracker about logins, moving the call to the shared io thread
 * and swallowing any failure. Both logout callbacks keep the interface defaults, so the tracker
 * hears nothing about logout from here.
 */
package com.dorrevo.app.feature.progress;

import android.content.Context;

import com.dorrevo.app.AppBootstrap;

import java.util.concurrent.Executor;

/** 登录态: 登录后在 [StudyTimeWiring.io] 线程通知 tracker, 异常被忽略. */
public final class StudyTimeWiring$install$4 implements AppBootstrap.SessionListener {
    final StudyTimeTracker $tracker;

    public StudyTimeWiring$install$4(StudyTimeTracker tracker) {
        this.$tracker = tracker;
    }

    @Override
    public void onLoggedIn(Context context) {
        Executor executor = StudyTimeWiring.io;
        final StudyTimeTracker tracker = this.$tracker;
        // Runs behind earlier queued tracker work, so the login notice is applied in submission
        // order.
        executor.execute(() -> {
            try {
                tracker.onLoggedIn();
            } catch (Throwable ignored) {
                // 失败被忽略
            }
        });
    }

    @Override
    public void onLoggedOut(Context context) {
        AppBootstrap.SessionListener.super.onLoggedOut(context);
    }

    @Override
    public void onUserLoggedOut(Context context) {
        AppBootstrap.SessionListener.super.onUserLoggedOut(context);
    }
}
