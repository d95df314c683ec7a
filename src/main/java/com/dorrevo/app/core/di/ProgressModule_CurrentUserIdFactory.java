/*
 * Gets the lazily reading CurrentUserId lambda from ProgressModule for this context. The null
 * check covers the lambda only, not the user id it later returns.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import com.dorrevo.app.feature.vocabulary.CurrentUserId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgressModule_CurrentUserIdFactory implements Factory<CurrentUserId> {
  public static CurrentUserId currentUserId(Context context) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.currentUserId(context));
  }
}
