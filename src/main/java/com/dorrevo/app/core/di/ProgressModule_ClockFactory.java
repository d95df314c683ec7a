/*
 * Returns ProgressModule's clock, which is in the server-day zone, and fails if it is null.
 */
package com.dorrevo.app.core.di;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgressModule_ClockFactory implements Factory<Clock> {
  public static Clock clock() {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.clock());
  }
}
