/*
 * Connects app-wide playback to session events and process foreground state. install works once
 * per instance. It registers a logout listener and a kicked-session listener with AppBootstrap,
 * built from supplier and transform objects over this instance. It also adds a process lifecycle
 * observer that binds the controller when the app comes to the foreground and releases it in the
 * background.
 */
package com.dorrevo.app.core.audio;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorrevo.app.AppBootstrap;
import com.dorrevo.app.feature.auth.UserCache;

import java.util.concurrent.atomic.AtomicBoolean;

import app.wiring.core.PlaybackLifecycleSupplier;
import app.wiring.core.PlaybackLifecycleTransform;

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
    /**
     * Guards install so listeners and the observer are registered only once.
     */
    private final AtomicBoolean installed;
    private final LessonRecorder recorder;

    public PlaybackLifecycle(PlaybackController controller, LessonRecorder recorder, EngineSnapshot engine, KickedQueueMark kickedMark) {
        this.controller = controller;
        this.recorder = recorder;
        this.engine = engine;
        this.kickedMark = kickedMark;
        this.installed = new AtomicBoolean(false);
    }

    /** The logout stop's media id: what the engine has loaded. */
    public static String currentMediaId(PlaybackLifecycle lifecycle) {
        return lifecycle.engine.getCurrentMediaId();
    }

    /** The kicked-queue guard's media id: what the engine has loaded. */
    public static String mediaIdForSession(PlaybackLifecycle lifecycle) {
        return lifecycle.engine.getCurrentMediaId();
    }

    public static boolean wantsToPlay(PlaybackLifecycle lifecycle) {
        return lifecycle.engine.getWantsToPlay();
    }

    public static long queueSerial(PlaybackLifecycle lifecycle) {
        PlaybackController.QueueStamp lastQueue = lifecycle.controller.getLastQueue();
        // Returns 0 when the controller has no queue yet.
        return lastQueue != null ? lastQueue.getSerial() : 0L;
    }

    public static boolean isProcessStarted() {
        // The process lifecycle is at least STARTED while some activity of the app is started.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public static boolean isAppStarted() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** The logout stop: stops and clears the queue, releasing afterwards when releaseAfter says so. */
    public static Object stopOnRelease(PlaybackLifecycle lifecycle, Function0<Boolean> releaseAfter) {
        // releaseAfter is passed through unevaluated, so the controller decides when to check it.
        lifecycle.controller.stop(releaseAfter);
        return Unit.INSTANCE;
    }

    /** The kicked-queue stop: same as the logout stop. */
    public static Object stopAfterRelease(PlaybackLifecycle lifecycle, Function0<Boolean> releaseAfter) {
        lifecycle.controller.stop(releaseAfter);
        return Unit.INSTANCE;
    }

    public final void install(Context context) {
        // compareAndSet lets only the first caller proceed, even under concurrent calls; the
        // others return without registering anything.
        if (!this.installed.compareAndSet(false, true)) {
            return;
        }
        AppBootstrap appBootstrap = AppBootstrap.INSTANCE;
        appBootstrap.addSessionListener(new LogoutPlaybackStop(
                new PlaybackLifecycleSupplier(this, 0),
                () -> isProcessStarted(),
                new PlaybackLifecycleTransform(this, 0)));
        appBootstrap.addSessionListener(new KickedQueueGuard(
                new PlaybackLifecycleSupplier(this, 1),
                new PlaybackLifecycleSupplier(this, 2),
                new PlaybackLifecycleSupplier(this, 3),
                ctx -> UserCache.INSTANCE.userId((Context) ctx),
                () -> isAppStarted(),
                new PlaybackLifecycleTransform(this, 1),
                this.kickedMark));
        // LifecycleRegistry requires addObserver on the main thread. It also replays events up to
        // the current state, so onStart runs at once if the app is already in the foreground.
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
                // The controller is released before the recorder is stopped and disarmed.
                PlaybackLifecycle.this.controller.release();
                PlaybackLifecycle.this.recorder.stopBecauseBackground();
                PlaybackLifecycle.this.recorder.disarm();
            }
        });
    }
}
