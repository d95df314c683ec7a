/*
 * Holds process-wide feature switches in volatile static fields and works out each public flag
 * from them on every call. The $app_storeRelease setters write the config fields, and remote()
 * asks the optional remoteSource function by key. The getters combine these with the debug-force
 * fields. Some flags build on others: ENTITLEMENT_NEEDED uses MEMBERSHIP and PAYWALL, and PAYWALL
 * in turn uses PURCHASE_OPEN.
 */
package com.dorrevo.app.core.config;

import kotlin.jvm.functions.Function1;

import ca.Intrinsics;

import ea.a_2;


/**
 * User-facing feature gates, combined from remote values, app config and debug overrides.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE;
    private static volatile boolean billingDebugForce;
    private static volatile boolean billingVisibleConfig;
    private static volatile boolean freeAccessConfig;
    private static volatile boolean paywallDebugForce;
    private static volatile boolean purchaseOpenConfig;
    private static volatile Function1 remoteSource;
    private static volatile boolean referralCodeConfig;
    private static volatile boolean wechatLoginConfig;
    private static volatile boolean wechatPayConfig;
    private static volatile boolean referralDebugForce;
    public static final int $stable;

    static {
        FeatureFlags featureFlags = new FeatureFlags();
        INSTANCE = featureFlags;
        // freeAccessConfig starts true, so PAYWALL stays false from config alone until a setter
        // turns free access off.
        freeAccessConfig = true;
        $stable = 8;
    }

    private FeatureFlags() {
    }

    /**
     * A key counts as on only when remoteSource returns exactly Boolean.TRUE. A null source gives
     * false, any other return value gives false, and a throwable from the call is caught here
     * instead of being thrown.
     */
    private final boolean remote(String key) {
        Object result$iv;
        try {
            Function1 bag = remoteSource;
            if (bag != null) {
                result$iv = Intrinsics.a(bag.invoke(key), Boolean.TRUE);
            } else {
                result$iv = Boolean.FALSE;
            }
        } catch (Throwable e$iv) {
            result$iv = a_2.s(e$iv);
        }
        return ((Boolean) (result$iv instanceof kotlin.Result.Failure ? Boolean.FALSE : result$iv)).booleanValue();
    }

    public final boolean getALIPAY() {
        return getMEMBERSHIP();
    }

    public final boolean getDAILY_QUOTE() {
        return remote("dailyQuote");
    }

    /**
     * True when billing is visible or the paywall applies; for example, MEMBERSHIP false and
     * PAYWALL true gives true.
     */
    public final boolean getENTITLEMENT_NEEDED() {
        return getMEMBERSHIP() || getPAYWALL();
    }

    public final boolean getGUEST_FUNNEL() {
        return remote("guestFunnel");
    }

    public final boolean getGUEST_TRIAL_ASSESS() {
        return remote("guestTrialAssess");
    }

    public final boolean getMEMBERSHIP() {
        return billingVisibleConfig || billingDebugForce;
    }

    /**
     * Free access outweighs an open purchase: with freeAccessConfig true and purchaseOpenConfig
     * true the first term is false, so only paywallDebugForce can make this true.
     */
    public final boolean getPAYWALL() {
        return (!freeAccessConfig && getPURCHASE_OPEN()) || paywallDebugForce;
    }

    public final boolean getPURCHASE_OPEN() {
        return purchaseOpenConfig || billingDebugForce;
    }

    public final boolean getREFERRAL() {
        return referralCodeConfig || referralDebugForce;
    }

    public final boolean getSELF_UPDATE() {
        return false;
    }

    public final boolean getVOCABULARY() {
        return true;
    }

    /**
     * Either the remote key or the config field turns this on, so switching one off leaves the
     * other in effect.
     */
    public final boolean getWECHAT_LOGIN() {
        return remote("wechatLogin") || wechatLoginConfig;
    }

    public final boolean getWECHAT_PAY() {
        return wechatPayConfig;
    }

    public final void setBillingVisibleConfig$app_storeRelease(boolean value) {
        billingVisibleConfig = value;
    }

    public final void setFreeAccessConfig$app_storeRelease(boolean value) {
        freeAccessConfig = value;
    }

    public final void setPurchaseOpenConfig$app_storeRelease(boolean value) {
        purchaseOpenConfig = value;
    }

    public final void setReferralCodeConfig$app_storeRelease(boolean value) {
        referralCodeConfig = value;
    }

    public final void setWechatLoginConfig$app_storeRelease(boolean value) {
        wechatLoginConfig = value;
    }

    public final void setWechatPayConfig$app_storeRelease(boolean value) {
        wechatPayConfig = value;
    }
}
