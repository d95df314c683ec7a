/*
 * Gets a new PrefsReviewAnchorStore for the given context from ProgressModule.reviewAnchorStore,
 * and throws a NullPointerException if the result is null.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import com.dorrevo.app.feature.home.ReviewAnchorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgressModule_ReviewAnchorStoreFactory implements Factory<ReviewAnchorStore> {
  public static ReviewAnchorStore reviewAnchorStore(Context context) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.reviewAnchorStore(context));
  }
}
