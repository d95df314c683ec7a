/*
 * Installs study-time tracking once per process. After a remote switch check and an atomic
 * once-only guard, it fetches dependencies, attaches the playback source to the tracker, and
 * connects played-clock pushes, a cold-start call, process lifecycle and login events. Every
 * tracker call from these hooks is queued on one daemon io thread, so the calls never overlap and
 * run in submission order.
 */
package com.dorrevo.app.feature.progress;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorrevo.app.AppBootstrap;
import com.dorrevo.app.core.audio.PlayedClock;
import com.dorrevo.app.core.config.NativeConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** 学习时长记账的 Android 端接线. */
public final class StudyTimeWiring {

    public static final StudyTimeWiring INSTANCE = new StudyTimeWiring();
    /** 记账调用都在此单线程 (守护线程) 上串行执行, 不占调用方线程. */
    static final ExecutorService io = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tm-studytime-io");
        // A daemon thread, so this queue never keeps the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    /** 安装时从应用上下文取得的依赖集合. */
    public interface Deps {
        PlayedClock playedClock();

        PlaybackStudyTimeSource source();

        StudyTimeTracker tracker();
    }

    /**
     * Flipped once in install and never reset, so a second install in the same process does
     * nothing.
     */
    private static final AtomicBoolean installed = new AtomicBoolean(false);

    private StudyTimeWiring() {}

    /** 启动挂接 (幂等, 远程开关关闭时不装): playedClock push + 冷启动处理 (后台线程) + 进程生命周期 + 登录态. */
    public final void install(Context context) {
        // Checked before the guard, so a disabled switch leaves installed false and a later call
        // can still install once the flag is on.
        if (!NativeConfig.INSTANCE.flag("study_time_enabled", true)) {
            Log.w("TmStudyTime", "学习时长记账被远程开关关闭 (study_time_enabled=false), 不装接线");
            return;
        }
        if (!StudyTimeWiring.installed.compareAndSet(false, true)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        Deps deps = (Deps) ka.a_2.n(appContext, Deps.class);
        final StudyTimeTracker tracker = deps.tracker();
        // Attached before any hook is registered, so the source is in place before any push,
        // cold-start or lifecycle call reaches the tracker.
        tracker.attach(deps.source());

        // 播放进度推送: 在 IO 线程结算, 失败只记日志.
        deps.playedClock().addListener(playedMs -> updatePlayedMs(tracker, playedMs));
        // 冷启动处理放到 IO 线程, 不阻塞调用线程.
        io.execute(() -> {
            try {
                tracker.onColdStart();
            } catch (Throwable ignored) {
                // 失败被忽略
            }
        });
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new StudyTimeWiring$install$3(tracker));
        // 登录态: 登录后在 IO 线程通知 tracker.
        AppBootstrap.INSTANCE.addSessionListener(new StudyTimeWiring$install$4(tracker));
        Log.i("TmStudyTime", "学习时长接线完成 (playedClock push + 进程生命周期 + 登录态)");
    }

    /** The playedClock listener: settles the pushed progress on io. */
    public static Unit updatePlayedMs(StudyTimeTracker tracker, long playedMs) {
        // Each pushed value is queued separately, so the tracker sees progress updates in push
        // order; failures here are logged rather than swallowed silently.
        io.execute(() -> {
            try {
                tracker.onPlayedMsUpdate(playedMs);
            } catch (Throwable e) {
                Log.w("TmStudyTime", "滚动结算失败", e);
            }
        });
        return Unit.INSTANCE;
    }
}
