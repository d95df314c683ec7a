package com.dorrevo.app.core.audio;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorrevo.app.AppBootstrap;
import com.dorrevo.app.feature.auth.UserCache;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * App 级播放生命周期：install() 幂等地注册
 * - **会话监听**：登出时停止播放（LogoutPlaybackStop）、被踢时保护队列（KickedQueueGuard）；
 * - **进程 Lifecycle 观察者**：进前台 bind 控制器并通知录音器，退后台 release 控制器、
 *   停止录音并 disarm。
 */
public final class PlaybackLifecycle {
    private final PlaybackController controller;
    private final EngineSnapshot engine;
    private final KickedQueueMark kickedMark;
    private final AtomicBoolean installed;
    private final LessonRecorder recorder;

    public PlaybackLifecycle(PlaybackController controller, LessonRecorder recorder, EngineSnapshot engine, KickedQueueMark kickedMark) {
        this.controller = controller;
        this.recorder = recorder;
        this.engine = engine;
        this.kickedMark = kickedMark;
        this.installed = new AtomicBoolean(false);
    }

    public final void install(Context context) {
        // compareAndSet makes install run once even under concurrent calls. Later contexts are
        // ignored.
        if (!this.installed.compareAndSet(false, true)) {
            return;
        }
        AppBootstrap appBootstrap = AppBootstrap.INSTANCE;
        // Foreground here means the process lifecycle is at least STARTED.
        appBootstrap.addSessionListener(new LogoutPlaybackStop(
                () -> this.engine.getCurrentMediaId(),
                () -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED),
                releaseAfter -> {
                    this.controller.stop((Function0<Boolean>) releaseAfter);
                    return Unit.INSTANCE;
                }));
        appBootstrap.addSessionListener(new KickedQueueGuard(
                () -> this.engine.getCurrentMediaId(),
                () -> this.engine.getWantsToPlay(),
                () -> {
                    PlaybackController.QueueStamp lastQueue = this.controller.getLastQueue();
                    // 0 when no queue has been recorded yet.
                    return lastQueue != null ? lastQueue.getSerial() : 0L;
                },
                ctx -> UserCache.INSTANCE.userId((Context) ctx),
                () -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED),
                releaseAfter -> {
                    this.controller.stop((Function0<Boolean>) releaseAfter);
                    return Unit.INSTANCE;
                },
                this.kickedMark));
        // Lifecycle observers must be added on the main thread, so install must be called there.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            /** 进前台：绑定控制器，通知录音器回到前台 */
            @Override
            public void onStart(LifecycleOwner owner) {
                PlaybackLifecycle.this.controller.bind();
                PlaybackLifecycle.this.recorder.onForeground();
            }

            /** 退后台：释放控制器，停止录音并 disarm */
            @Override
            public void onStop(LifecycleOwner owner) {
                // Runs on process ON_STOP, which fires after the last activity stops, not per
                // activity.
                PlaybackLifecycle.this.controller.release();
                PlaybackLifecycle.this.recorder.stopBecauseBackground();
                PlaybackLifecycle.this.recorder.disarm();
            }
        });
    }
}
