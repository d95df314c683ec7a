/*
 * Helpers for the study-time heartbeat. heartbeatTick reports one heartbeat to the accountant and
 * gates playback, recording and interaction on foreground state. interactiveNow decides whether
 * the user is interacting by comparing the time since the last touch against a window read from
 * remote config.
 */
package com.dorrevo.app.feature.progress;

import com.dorrevo.app.core.config.NativeConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public abstract class StudyTimeTrackerKt {
    /** 一次心跳: 有来源时按当前状态记账 (后台时不计播放/录音/交互), 然后调用 wall. */
    public static final Object heartbeatTick(
            StudyTimeSource source,
            StudyTimeAccountant accountant,
            String fallbackBucket,
            boolean background,
            Function1 wall,
            Continuation<? super Unit> continuation) {
        if (source != null) {
            String bucket = source.currentBucket();
            if (bucket == null) {
                bucket = fallbackBucket;
            }
            // Each activity flag is forced false when background is true, so the accountant sees
            // no playback, recording or interaction while backgrounded.
            Double heartbeatResult = new Double(accountant.onHeartbeat(bucket, !background && source.isAudioPlaying(), !background && source.isRecording(), !background && interactiveNow()));
        }
        Object invoke = wall.invoke(continuation);
        // Passes suspension through: if wall suspended, its marker is returned so the caller
        // suspends too; otherwise the tick completes with Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    public static final boolean interactiveNow() {
        StudyInteractGate studyInteractGate = StudyInteractGate.INSTANCE;
        NativeConfig nativeConfig = NativeConfig.INSTANCE;
        int window = studyInteractGate.window(nativeConfig.raw("studyTimeInteractSecNative"), nativeConfig.raw("studyTimeInteractSec"));
        // A window of zero or less turns off interaction counting entirely.
        if (window <= 0) {
            return false;
        }
        int secondsSinceLastTouch = UserActivityMonitor.INSTANCE.secondsSinceLastTouch();
        // The comparison is strict: with a 30 s window, a touch 29 s ago counts but one 30 s ago
        // does not.
        if (secondsSinceLastTouch < window) {
            return true;
        }
        return false;
    }
}
