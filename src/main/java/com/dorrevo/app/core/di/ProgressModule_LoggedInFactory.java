/*
 * Wraps the AuthRepository in ProgressModule's LoggedIn lambda, which checks login on each call. A
 * null lambda throws at once.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.auth.AuthRepository;
import com.dorrevo.app.feature.auth.LoggedIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgressModule_LoggedInFactory implements Factory<LoggedIn> {
  public static LoggedIn loggedIn(AuthRepository auth) {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.loggedIn(auth));
  }
}
