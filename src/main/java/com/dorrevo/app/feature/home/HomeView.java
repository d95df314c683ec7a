/*
 * Carries the values the home topic card renders: lesson id, day number, subtitle, done flag and
 * button target. In the empty case, homeView leaves lessonId and day null together and sets done
 * to false. Otherwise lessonId is derived from day.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.StringBuilders;

import helpers.HashCombiner;

/** 首页渲染输出：主题卡字段 + 完成态 + CTA。 */
public final class HomeView {
    private final CtaTarget cta;
    private final Integer day;
    private final boolean done;
    private final String lessonId;
    private final String subtitle;

    public HomeView(String lessonId, Integer day, String subtitle, boolean done, CtaTarget cta) {
        // Subtitle and cta are required; lessonId and day may be null.
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(cta, "cta");
        this.lessonId = lessonId;
        this.day = day;
        this.subtitle = subtitle;
        this.done = done;
        this.cta = cta;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeView)) {
            return false;
        }
        HomeView homeView = (HomeView) obj;
        // Equality covers all five fields, including the cta by its own equals.
        return Intrinsics.areEqual(this.lessonId, homeView.lessonId) && Intrinsics.areEqual(this.day, homeView.day) && Intrinsics.areEqual(this.subtitle, homeView.subtitle) && this.done == homeView.done && Intrinsics.areEqual(this.cta, homeView.cta);
    }

    public final CtaTarget getCta() {
        return this.cta;
    }

    public final Integer getDay() {
        return this.day;
    }

    public final boolean getDone() {
        return this.done;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public int hashCode() {
        String str = this.lessonId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.day;
        // Folds lessonId, day, subtitle and done in that order, counting a null lessonId or day as
        // 0, then adds the cta hash.
        int combined = StringBuilders.addHash(HashCombiner.addHash((iHashCode + (num != null ? num.hashCode() : 0)) * 31, 31, this.subtitle), this.done, 31);
        return this.cta.hashCode() + combined;
    }

    public String toString() {
        return "HomeView(lessonId=" + this.lessonId + ", day=" + this.day + ", subtitle=" + this.subtitle + ", done=" + this.done + ", cta=" + this.cta + ")";
    }
}
