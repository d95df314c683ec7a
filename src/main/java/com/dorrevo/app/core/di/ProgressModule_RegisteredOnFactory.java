/*
 * Gets a FirstLaunchRegisteredOn built for the context from ProgressModule.registeredOn. A null
 * result fails with a NullPointerException.
 */
package com.dorrevo.app.core.di;

import android.content.Context;

import com.dorrevo.app.feature.home.RegisteredOn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgressModule_RegisteredOnFactory implements Factory<RegisteredOn> {
  public static RegisteredOn registeredOn(Context context) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.registeredOn(context));
  }
}
