/*
 * Creates one composable lambda in the static initializer, caches it in a static field that the
 * getter returns, and gives it a body that emits a fixed text label under a receiver named for a
 * TextButton scope; laterButtonLabel runs that same body directly.
 */
package com.dorrevo.app.feature.update;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.f_2;

import ca.s_2;

import i1.d_2;

import app.callbacks.h_2;

import n9.d0_2;

import w.o1_2;

import w0.a6_2;

public final class ComposableSingletons$UpdateDialogKt {

  public static final ComposableSingletons$UpdateDialogKt INSTANCE;
  private static f_2 lambda$_1943005899;

  public static kotlin.Unit laterButtonLabel(o1_2 scope, o_2 composer, int changed) {
    return lambda__1943005899$lambda$0(scope, composer, changed);
  }

  private static final kotlin.Unit lambda__1943005899$lambda$0(o1_2 $this$TextButton, o_2 $composer, int $changed) {
    s_2.e($this$TextButton, "$this$TextButton");
    // False only when bit 0x10 is set and bit 0x01 is clear: changed 0x10 gives false, while 0x11
    // or 0x00 gives true.
    boolean shouldRender = ($changed & 0x11) != 0x10;
    int changedBit = $changed & 0x01;
    v_2 composerImpl = (v_2) $composer;
    if (composerImpl.N(changedBit, shouldRender)) {
      a6_2.b("以后再说", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0x06, 0x00, 0x1FFFE);
    } else {
      // When N returns false the label is not emitted and Q() runs instead.
      composerImpl.Q();
    }
    return d0_2.a;
  }

  public final f_2 getLambda$_1943005899$app_storeRelease() {
    return lambda$_1943005899;
  }

  static {
    ComposableSingletons$UpdateDialogKt instance = new ComposableSingletons$UpdateDialogKt();
    INSTANCE = instance;
    h_2 content = new h_2(22);
    ComposableSingletons$UpdateDialogKt.lambda$_1943005899 = new d_2(content, false, -1943005899);
  }
}
