/*
 * Immutable view model for one catalog row. An optional LockReason both blocks the row and
 * explains why it is blocked. getLocked is worked out from that reason, so a row cannot be locked
 * without one. equals, hashCode and toString cover all five fields, so two rows that differ only
 * in the kind of lock reason are unequal.
 */
package com.dorrevo.app.feature.lesson;

import hashing.HashCombiner;

import app.dispatch.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * 页面吃的一行课程。
 */
public final class CourseRow {
    private final int day;
    private final String cn;
    private final String en;
    private final boolean done;
    /** null=可点；非 null=为什么不能点 */
    private final LockReason lockReason;

    public CourseRow(int day, String cn, String en, boolean done, LockReason lockReason) {
        // The titles must be non-null, while lockReason may be null.
        Intrinsics.checkNotNullParameter(cn, "cn");
        Intrinsics.checkNotNullParameter(en, "en");
        this.day = day;
        this.cn = cn;
        this.en = en;
        this.done = done;
        this.lockReason = lockReason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseRow)) {
            return false;
        }
        CourseRow courseRow = (CourseRow) other;
        if (this.day != courseRow.day) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cn, courseRow.cn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.en, courseRow.en)) {
            return false;
        }
        if (this.done != courseRow.done) {
            return false;
        }
        return Intrinsics.areEqual(this.lockReason, courseRow.lockReason);
    }

    public final String getCn() {
        return this.cn;
    }

    public final int getDay() {
        return this.day;
    }

    public final boolean getDone() {
        return this.done;
    }

    public final String getEn() {
        return this.en;
    }

    public final LockReason getLockReason() {
        return this.lockReason;
    }

    public final boolean getLocked() {
        // No separate flag is stored; this is true exactly when a reason exists.
        return this.lockReason != null;
    }

    @Override
    public int hashCode() {
        // Day, cn, en and done are folded with multiplier 31 in the same order that equals checks
        // them.
        int iCombineBoolean = StringBuilders.combineBoolean(HashCombiner.combineString(HashCombiner.combineString(Integer.hashCode(this.day) * 31, 31, this.cn), 31, this.en), this.done, 31);
        LockReason lockReason = this.lockReason;
        // A null reason adds 0, which matches equals, where Intrinsics.areEqual treats two null
        // reasons as equal.
        return iCombineBoolean + (lockReason == null ? 0 : lockReason.hashCode());
    }

    @Override
    public String toString() {
        int i = this.day;
        String str = this.cn;
        String str2 = this.en;
        boolean z = this.done;
        LockReason lockReason = this.lockReason;
        StringBuilder sb = new StringBuilder("CourseRow(day=");
        sb.append(i);
        sb.append(", cn=");
        sb.append(str);
        sb.append(", en=");
        sb.append(str2);
        sb.append(", done=");
        sb.append(z);
        sb.append(", lockReason=");
        sb.append(lockReason);
        sb.append(")");
        return sb.toString();
    }
}
