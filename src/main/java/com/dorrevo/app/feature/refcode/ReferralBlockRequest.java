/*
 * Pairs an optional edit callback with a required proceed callback, and builds equality, hash and
 * text form from both. The synthetic constructor lets a caller leave out the edit callback.
 */
package com.dorrevo.app.feature.refcode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralBlockRequest {
    /**
     * May be null, because the constructor null-checks only onProceed.
     */
    private final Function0 onEdit;
    private final Function0 onProceed;

    public ReferralBlockRequest(Function0 onEdit, Function0 onProceed) {
        Intrinsics.checkNotNullParameter(onProceed, "onProceed");
        this.onEdit = onEdit;
        this.onProceed = onProceed;
    }

    /**
     * Bit 0 of i marks onEdit as omitted, and null is then stored whatever was passed. For
     * example, i = 1 yields onEdit == null.
     */
    public /* synthetic */ ReferralBlockRequest(Function0 onEdit, Function0 onProceed, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : onEdit, onProceed);
    }

    public final Function0 getOnEdit() {
        return this.onEdit;
    }

    public final Function0 getOnProceed() {
        return this.onProceed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralBlockRequest)) {
            return false;
        }
        ReferralBlockRequest referralBlockRequest = (ReferralBlockRequest) other;
        // Both callbacks must match. areEqual treats two null onEdit values as equal.
        if (!Intrinsics.areEqual(this.onEdit, referralBlockRequest.onEdit) || !Intrinsics.areEqual(this.onProceed, referralBlockRequest.onProceed)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Function0 onEdit = this.onEdit;
        // A null onEdit contributes 0, so a request (null, p) hashes to p.hashCode().
        return ((onEdit == null ? 0 : onEdit.hashCode()) * 31) + this.onProceed.hashCode();
    }

    public String toString() {
        return "ReferralBlockRequest(onEdit=" + this.onEdit + ", onProceed=" + this.onProceed + ')';
    }
}
