/*
 * Static factory that returns the given AppPrefetchTriggers under its PrefetchTriggers type after
 * passing it through d2.c_2.i; it creates no new object.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.core.content.AppPrefetchTriggers;
import com.dorrevo.app.core.content.PrefetchTriggers;

import m9.c_2;

public abstract class ContentModule_PrefetchTriggersFactory implements c_2 {
  public static PrefetchTriggers prefetchTriggers(AppPrefetchTriggers impl) {
    PrefetchTriggers triggers = ContentModule.INSTANCE.prefetchTriggers(impl);
    d2.c_2.i(triggers);
    return triggers;
  }
}
