/*
 * Logs each failure with its stack trace at warning level under the TuPrefetch tag; ContentModule
 * installs it with key z_2.a in the prefetcher's background scope.
 */
package com.dorrevo.app.core.di;

import android.util.Log;

import na.a0_2;
import na.z_2;

import r9.a_2;
import r9.h_2;

/** 预取后台作用域兜底：异常只记日志，不向外抛。 */
public final class PrefetchExceptionHandler extends a_2 implements a0_2 {
  public PrefetchExceptionHandler(z_2 key) {
    super(key);
  }

  @Override
  public void handleException(h_2 context, Throwable e) {
    Log.w("TuPrefetch", "预取后台任务异常，已丢弃", e);
  }
}
