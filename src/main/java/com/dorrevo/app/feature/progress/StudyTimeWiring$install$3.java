/*
 * Process lifecycle observer that forwards foreground and background transitions to the tracker.
 * onStart and onStop only enqueue work on the shared single io thread, so tracker calls run one at
 * a time, in the order submitted and after any earlier queued updates. The other lifecycle
 * callbacks keep the interface defaults.
 */
package com.dorrevo.app.feature.progress;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

/** 进程前后台信号: 在 [StudyTimeWiring.io] 线程通知 tracker, 异常被忽略. */
public final class StudyTimeWiring$install$3 implements DefaultLifecycleObserver {
    final StudyTimeTracker $tracker;

    public StudyTimeWiring$install$3(StudyTimeTracker tracker) {
        this.$tracker = tracker;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Executor executor = StudyTimeWiring.io;
        final StudyTimeTracker tracker = this.$tracker;
        // Returns at once; the tracker call happens later on io, so the lifecycle callback never
        // waits on tracker work.
        executor.execute(() -> onStart$lambda$0(this, tracker));
    }

    /** The io step of [onStart]. */
    public static void onStart$lambda$0(StudyTimeWiring$install$3 observer, StudyTimeTracker tracker) {
        // Any Throwable is swallowed, so a failing foreground switch never reaches the thread's
        // uncaught-exception handling.
        try {
            tracker.onEnterForeground();
        } catch (Throwable ignored) {
            // 失败被忽略
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Executor executor = StudyTimeWiring.io;
        final StudyTimeTracker tracker = this.$tracker;
        // Queued behind any earlier onStart work, so a quick foreground-then-background flip
        // reaches the tracker in the same order.
        executor.execute(() -> onStop$lambda$1(this, tracker));
    }

    /** The io step of [onStop]. */
    public static void onStop$lambda$1(StudyTimeWiring$install$3 observer, StudyTimeTracker tracker) {
        try {
            tracker.onEnterBackground();
        } catch (Throwable ignored) {
            // 失败被忽略
        }
    }
}
