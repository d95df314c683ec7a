/*
 * Keeps a coroutine scope, two l1_2 states and a Context, and passes all four on unchanged, in the
 * same order, to one of three StorageScreenKt actions chosen by id: 0 is primary, 1 is secondary,
 * and any other id is tertiary.
 */
package app.callbacks;

import app.runtime.internal.l1_2;

import android.content.Context;

import com.dorrevo.app.feature.profile.StorageScreenKt;

import na.c0_2;

public final class StorageScreenThunk implements ba.a_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    public final c0_2 owner;
    public final l1_2 state;
    public final Context context;
    public final l1_2 extraState;

    /**
     * The id is unchecked, so 2 and any other value, for example -1, run onStorageTertiaryAction.
     */
    public StorageScreenThunk(c0_2 owner, l1_2 state, Context context, l1_2 extraState, int id) {
        this.kind = id;
        this.owner = owner;
        this.state = state;
        this.context = context;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StorageScreenKt.onStoragePrimaryAction(this.owner, this.state, this.context, this.extraState);
            case 1:
                return StorageScreenKt.onStorageSecondaryAction(this.owner, this.state, this.context, this.extraState);
            default:
                return StorageScreenKt.onStorageTertiaryAction(this.owner, this.state, this.context, this.extraState);
        }
    }
}
