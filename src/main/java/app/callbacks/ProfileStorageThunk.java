/*
 * Provides two no-argument actions built from eleven captured values. The first constructor fixes
 * kind 0, which finishes profile editing through ProfileHeroKt.onEditProfileDone. The second fixes
 * kind 1, which runs StorageScreenKt.onClearPlanAction. Four l1_2 fields are typed. The five
 * Object slots hold different types per kind, and their names describe kind 1 only, so invoke()
 * casts each slot back to what its constructor stored.
 */
package app.callbacks;

import app.runtime.internal.l1_2;

import android.content.Context;

import com.dorrevo.app.feature.profile.CacheManager;
import com.dorrevo.app.feature.profile.CacheScope;
import com.dorrevo.app.feature.profile.ProfileEditor;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.feature.profile.StorageScreenKt;

import na.c0_2;

public final class ProfileStorageThunk implements ba.a_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    public final c0_2 owner;
    public final l1_2 state;
    public final l1_2 secondState;
    public final boolean enabled;
    public final l1_2 third;
    public final l1_2 fourth;
    /**
     * Object slots: for kind 0, context holds the ba.c_2 callback, plan the ProfileEditor and
     * scope a String label. For kind 1, they hold the names' own types.
     */
    public final Object context;
    public final Object plan;
    public final Object scope;
    /**
     * Holds the second String label for kind 0 and an l1_2 for kind 1. sixth holds a ba.a_2 for
     * kind 0 and an l1_2 for kind 1.
     */
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0: the callback is stored in context and the action in sixth. The order of the call
     * arguments in invoke() differs from this storage order.
     */
    public ProfileStorageThunk(c0_2 owner, ba.c_2 callback, boolean enabled, ProfileEditor profileEditor, String label, ba.a_2 action, l1_2 state, l1_2 secondState, l1_2 third, l1_2 fourth, String secondLabel) {
        this.kind = 0;
        this.owner = owner;
        this.context = callback;
        this.enabled = enabled;
        this.plan = profileEditor;
        this.scope = label;
        this.sixth = action;
        this.state = state;
        this.secondState = secondState;
        this.third = third;
        this.fourth = fourth;
        this.fifth = secondLabel;
    }

    /**
     * Kind 1: every parameter lands in the slot matching its name, and fifth and sixth carry l1_2
     * states.
     */
    public ProfileStorageThunk(c0_2 owner, l1_2 state, l1_2 secondState, Context context, CacheManager.ClearPlan clearPlan, boolean enabled, CacheScope cacheScope, l1_2 third, l1_2 fourth, l1_2 fifth, l1_2 sixth) {
        this.kind = 1;
        this.owner = owner;
        this.state = state;
        this.secondState = secondState;
        this.context = context;
        this.plan = clearPlan;
        this.enabled = enabled;
        this.scope = cacheScope;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ba.c_2 callback = (ba.c_2) this.context;
                ProfileEditor profileEditor = (ProfileEditor) this.plan;
                String label = (String) this.scope;
                ba.a_2 action = (ba.a_2) this.sixth;
                String secondLabel = (String) this.fifth;
                // The arguments are put back into the callee's order: owner, callback, enabled,
                // editor, label, action, then the four states and the second label.
                return ProfileHeroKt.onEditProfileDone(this.owner, callback, this.enabled, profileEditor, label, action, this.state, this.secondState, this.third, this.fourth, secondLabel);
            }
            default: {
                Context context = (Context) this.context;
                CacheManager.ClearPlan clearPlan = (CacheManager.ClearPlan) this.plan;
                CacheScope cacheScope = (CacheScope) this.scope;
                l1_2 fifthState = (l1_2) this.fifth;
                l1_2 sixthState = (l1_2) this.sixth;
                // The callee receives the same order as the constructor parameters, so the slots
                // are read back in construction order.
                return StorageScreenKt.onClearPlanAction(this.owner, this.state, this.secondState, context, clearPlan, this.enabled, cacheScope, this.third, this.fourth, fifthState, sixthState);
            }
        }
    }
}
