/*
 * Holds a fixed list of six BillingPlan entries, built once in a static initializer and returned
 * by the singleton's getter.
 */
package com.dorrevo.app.feature.entitlement;

import collections.ResultUtils;

import java.util.List;

public final class TuMemberCatalog {
    public static final TuMemberCatalog INSTANCE = new TuMemberCatalog();
    public static final int $stable = 8;
    /**
     * Each entry has two ids, a group key, a whole number, a decimal string and a display label;
     * the last entry uses a different group key from the first five.
     */
    private static final List<BillingPlan> guestPlans;
    static {
        List<BillingPlan> plansList;
        plansList = ResultUtils.listOf(new BillingPlan[]{
            new BillingPlan("net.tingup.app.member.month.first", "month_first", "member", 30, "19.8", "月卡"),
            new BillingPlan("net.tingup.app.member.quarter", "quarter", "member", 90, "98", "季卡"),
            new BillingPlan("net.tingup.app.member.halfyear", "halfyear", "member", 180, "168", "半年卡"),
            new BillingPlan("net.tingup.app.member.year", "year", "member", 365, "268", "年卡"),
            new BillingPlan("net.tingup.app.member.lifetime", "lifetime", "lifetime", 36500, "468", "终身会员"),
            new BillingPlan("net.tingup.app.assess.card30", "assess_card", "assess", 30, "9.9", "测评卡")
        });
        guestPlans = plansList;
    }
    private TuMemberCatalog() {}
    public final List<BillingPlan> getGuestPlans() { return guestPlans; }
}
