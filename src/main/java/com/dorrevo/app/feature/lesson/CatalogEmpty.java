/*
 * Maps the catalog screen's state to the one line shown when no lesson list is displayed.
 * Companion.of reads a CourseState and picks a constant by a fixed priority of flags. text turns
 * that constant into the sentence, and three of the constants change wording when nothing has been
 * learned.
 */
package com.dorrevo.app.feature.lesson;

import android.support.v4.media.session.b_2;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

// 课程目录为空时页面上显示的那一句话。
public enum CatalogEmpty {
    LOADING,
    FAILED,
    GUEST,
    NOT_RELEASED_YET,
    NO_CATALOG,
    NONE,
    PENDING,
    SYNC_FAILED;

    private static final EnumEntries $ENTRIES = b_2.w(values());
    public static final Companion Companion = new Companion(null);

    /**
     * [nothingLearned] 为 true 时，NOT_RELEASED_YET / NONE / PENDING 改说「还没有学过的课」。
     */
    public final String text(boolean nothingLearned) {
        switch (this) {
            case LOADING:
                return "正在加载…";
            case FAILED:
                return "没加载出来 · 点一下重试";
            case GUEST:
                return "登录后可以学更多课";
            case NOT_RELEASED_YET:
                return nothingLearned ? "还没有学过的课"
                        : "已经学到最新一课了，工作日每天更新一篇，明天再来解锁新课";
            case NO_CATALOG:
                return "还没有课程 · 去看看课程包";
            case NONE:
                return nothingLearned ? "还没有学过的课" : "都学完啦";
            case SYNC_FAILED:
                return "课程同步失败 · 点击重试";
            case PENDING:
                return nothingLearned ? "还没有学过的课" : "正在同步最新课程…";
            // Reached only if a constant is added without a case here, because each of the eight
            // current constants returns above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** 把目录 + 状态位折成一句。 */
        public final CatalogEmpty of(CourseState s) {
            // Guest is checked first, so a guest never sees LOADING or FAILED: an empty catalog
            // gives GUEST and any listed days give NONE.
            if (s.getGuest()) return s.getDays().isEmpty() ? GUEST : NONE;
            // Before loading finishes, the failed flag chooses FAILED over LOADING, and the days
            // and release flags are not looked at yet.
            if (!s.getLoaded()) return s.getFailed() ? FAILED : LOADING;
            // 进度待同步：同步失败和同步中分开说。
            if (s.getProvisional()) return s.getCatalogSyncFailed() ? SYNC_FAILED : PENDING;
            if (s.getDays().isEmpty()) {
                if (s.getNotReleasedYet()) return NOT_RELEASED_YET;
                if (s.getFailed()) return FAILED;
                return NO_CATALOG;
            }
            return s.getNotReleasedYet() ? NOT_RELEASED_YET : NONE;
        }

        private Companion() {}
    }
}
