/*
 * Turns a MakeupState into the status text for the makeup row and into an unlock progress fraction
 * capped at 1. Both are measured against the same unlock threshold in seconds.
 */
package com.dorrevo.app.feature.progress;

import kotlin.jvm.internal.Intrinsics;

public final class MakeupPrompts {
    public static final MakeupPrompts INSTANCE = new MakeupPrompts();

    private MakeupPrompts() {
    }

    public final String rowDescription(MakeupState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A non-positive unlock threshold falls back to 1800 seconds.
        Integer unlockSeconds = state.getUnlockSeconds();
        if (unlockSeconds.intValue() <= 0) {
            unlockSeconds = null;
        }
        int thresholdSeconds = unlockSeconds != null ? unlockSeconds.intValue() : 1800;
        StudyTimeMinutes studyTimeMinutes = StudyTimeMinutes.INSTANCE;
        // The goal used in the locked and already-used texts is StudyTimeMinutes.goal of the
        // threshold, whether that threshold is the state's value or the 1800 fallback.
        int goal = studyTimeMinutes.goal(thresholdSeconds);
        if (!state.getUnlocked()) {
            long todaySeconds = state.getTodaySeconds();
            StringBuilder sb = new StringBuilder();
            sb.append("今日已学 ");
            sb.append(studyTimeMinutes.learnedFloor(todaySeconds));
            sb.append(" / ");
            sb.append(goal);
            sb.append(" 分钟 · 学满解锁");
            return sb.toString();
        }
        // The checks run in a fixed order: locked first, then an exhausted monthly quota, then
        // today's use. A state with no quota left and todayUsed true therefore gets the quota
        // text.
        if (state.getQuotaLeft() <= 0) {
            return "本月次数已用完 · 下月 1 号重置";
        }
        if (state.getTodayUsed()) {
            return "今天已补过 · 明天学满 " + goal + " 分钟可再补";
        }
        return "已解锁 · 本月剩 " + state.getQuotaLeft() + " 次";
    }

    public final float unlockProgress(MakeupState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // A non-positive unlock threshold falls back to 1800 seconds.
        Integer unlockSeconds = state.getUnlockSeconds();
        if (unlockSeconds.intValue() <= 0) {
            unlockSeconds = null;
        }
        int thresholdSeconds = unlockSeconds != null ? unlockSeconds.intValue() : 1800;
        // Divides as doubles and caps the result at 1.0: with the 1800 fallback, 900 seconds gives
        // 0.5 and 3600 seconds gives 1.0. No lower bound is applied.
        return (float) Math.min(1.0d, (double) state.getTodaySeconds() / thresholdSeconds);
    }
}
