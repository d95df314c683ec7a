/*
 * Declares a single accessor that returns the TuProfileStore.
 */
package com.dorrevo.app.feature.profile;

public interface TuProfileStoreEntryPoint {
    TuProfileStore profileStore();
}
