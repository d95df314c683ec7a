/*
 * Immutable value for one lesson row in the parent area, holding the day number, both titles and
 * four flags, with value equality over every field.
 */
package com.dorrevo.app.tu.parent;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一节导听课在家长区的视图。
 */
public final class ParentLesson {

    /**
     * day is also the sort key in ParentLessons and the number behind the viewed key "k" + day.
     */
    private final int day;
    private final String cn;
    private final String en;

    /** 课表里这节是否已完成。 */
    private final boolean done;

    /** 这节是否已看过。 */
    private final boolean viewed;

    /** 这节是否已解锁（课表中未上锁）。 */
    private final boolean unlocked;

    /** 该节是否在付费墙后（见 [InteractAccess.canUse]）。 */
    private final boolean paywalled;

    /**
     * cn and en must be non-null but may be empty; the flags are stored exactly as given, so
     * ParentLessons.from decides their meaning (unlocked is the course day's locked flag
     * inverted).
     */
    public ParentLesson(
        int day,
        String cn,
        String en,
        boolean done,
        boolean viewed,
        boolean unlocked,
        boolean paywalled
    ) {
        Intrinsics.checkNotNullParameter(cn, "cn");
        Intrinsics.checkNotNullParameter(en, "en");
        this.day = day;
        this.cn = cn;
        this.en = en;
        this.done = done;
        this.viewed = viewed;
        this.unlocked = unlocked;
        this.paywalled = paywalled;
    }

    public final int getDay() { return day; }
    public final String getCn() { return cn; }
    public final String getEn() { return en; }
    public final boolean getDone() { return done; }
    public final boolean getViewed() { return viewed; }
    public final boolean getUnlocked() { return unlocked; }
    public final boolean getPaywalled() { return paywalled; }

    /** 英文标题优先，没有则回退中文。 */
    public final String getTitle() { return !en.isEmpty() ? en : cn; }

    @Override
    public boolean equals(Object o) {
        // Two lessons are equal only when all seven fields match, so a change to any flag makes a
        // row compare different.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParentLesson)) {
            return false;
        }
        ParentLesson lesson = (ParentLesson) o;
        if (day != lesson.day) {
            return false;
        }
        if (!Intrinsics.areEqual(cn, lesson.cn)) {
            return false;
        }
        if (!Intrinsics.areEqual(en, lesson.en)) {
            return false;
        }
        if (done != lesson.done) {
            return false;
        }
        if (viewed != lesson.viewed) {
            return false;
        }
        if (unlocked != lesson.unlocked) {
            return false;
        }
        return paywalled == lesson.paywalled;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals, in the same order, with the usual
        // multiply-by-31 step, so equal lessons hash alike.
        int result = Integer.hashCode(day);
        result = result * 31 + cn.hashCode();
        result = result * 31 + en.hashCode();
        result = result * 31 + Boolean.hashCode(done);
        result = result * 31 + Boolean.hashCode(viewed);
        result = result * 31 + Boolean.hashCode(unlocked);
        return result * 31 + Boolean.hashCode(paywalled);
    }

    @Override
    public String toString() {
        return "ParentLesson(day=" + day + ", cn=" + cn + ", en=" + en + ", done=" + done
                + ", viewed=" + viewed + ", unlocked=" + unlocked + ", paywalled=" + paywalled + ")";
    }
}
