/*
 * Resolves TuGamesDeps through TextUnitKt.fromApplication, always passing the application context
 * instead of the given one.
 */
package com.dorrevo.app.tu.games;

import android.content.Context;

import ca.Intrinsics;

import ka.TextUnitKt;

public abstract class AndroidPhonicsKt {
   public static final TuGamesDeps tuGamesDeps(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      return (TuGamesDeps)TextUnitKt.fromApplication(applicationContext, TuGamesDeps.class);
   }
}
