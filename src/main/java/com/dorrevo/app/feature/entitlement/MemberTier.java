/*
 * Pairs a BillingPlan with price strings and an optional purchase identifier, and works out which
 * id a purchase should use. When purchaseId is present, it replaces the plan's product id for
 * buying and the tier reports itself as discounted. Otherwise getBuyId falls back to the plan's
 * product id.
 */
package com.dorrevo.app.feature.entitlement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemberTier {
    private final BillingPlan plan;
    private final String priceCny;
    private final String originalPriceCny;
    private final String purchaseId;

    /**
     * plan must be non-null and is checked at entry; the three strings may each be null.
     */
    public MemberTier(BillingPlan plan, String priceCny, String originalPriceCny, String purchaseId) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
        this.priceCny = priceCny;
        this.originalPriceCny = originalPriceCny;
        this.purchaseId = purchaseId;
    }

    /**
     * Default-argument entry point. Bit 4 of mask replaces originalPriceCny with null and bit 8
     * replaces purchaseId with null, whatever was passed in; other bits have no effect. For
     * example, mask 12 yields a tier with only plan and priceCny kept.
     */
    public MemberTier(BillingPlan plan, String priceCny, String originalPriceCny, String purchaseId, int mask, DefaultConstructorMarker marker) {
        this(plan, priceCny, (mask & 4) != 0 ? null : originalPriceCny, (mask & 8) != 0 ? null : purchaseId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberTier)) {
            return false;
        }
        MemberTier memberTier = (MemberTier) other;
        return Intrinsics.areEqual(this.plan, memberTier.plan) && Intrinsics.areEqual(this.priceCny, memberTier.priceCny) && Intrinsics.areEqual(this.originalPriceCny, memberTier.originalPriceCny) && Intrinsics.areEqual(this.purchaseId, memberTier.purchaseId);
    }

    public final String getBuyId() {
        String purchaseId = this.purchaseId;
        // With purchaseId null this returns plan.getProductId(); with purchaseId set it returns
        // that value.
        return purchaseId == null ? getId() : purchaseId;
    }

    public final boolean getDiscounted() {
        // True exactly when getBuyId returns purchaseId rather than the plan's product id.
        return this.purchaseId != null;
    }

    public final String getId() {
        return this.plan.getProductId();
    }

    public final String getOriginalPriceCny() {
        return this.originalPriceCny;
    }

    public final BillingPlan getPlan() {
        return this.plan;
    }

    public final String getPriceCny() {
        return this.priceCny;
    }

    public final String getPurchaseId() {
        return this.purchaseId;
    }

    /**
     * Folds the four fields in the order equals compares them, using multiplier 31 and counting
     * each null string as 0, so the hash stays consistent with equals.
     */
    public int hashCode() {
        int planHash = this.plan.hashCode() * 31;
        String priceCny = this.priceCny;
        int priceHash = (planHash + (priceCny == null ? 0 : priceCny.hashCode())) * 31;
        String originalPriceCny = this.originalPriceCny;
        int originalPriceHash = (priceHash + (originalPriceCny == null ? 0 : originalPriceCny.hashCode())) * 31;
        String purchaseId = this.purchaseId;
        return originalPriceHash + (purchaseId != null ? purchaseId.hashCode() : 0);
    }

    public String toString() {
        BillingPlan plan = this.plan;
        String priceCny = this.priceCny;
        String originalPriceCny = this.originalPriceCny;
        String purchaseId = this.purchaseId;
        StringBuilder sb = new StringBuilder();
        sb.append("MemberTier(plan=");
        sb.append(plan);
        sb.append(", priceCny=");
        sb.append(priceCny);
        sb.append(", originalPriceCny=");
        sb.append(originalPriceCny);
        sb.append(", purchaseId=");
        sb.append(purchaseId);
        sb.append(")");
        return sb.toString();
    }
}
