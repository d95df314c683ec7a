/*
 * Captures an index, a label and a flag. When invoked, it forwards them with the receiver, cast to
 * z_2, to the week-day semantics function and returns that function's result.
 */
package app.home.bindings;

import kotlin.jvm.functions.Function1;

import com.dorrevo.app.feature.home.HomeScreenKt;

import t2.z_2;

public final class HomeFlagLambda implements ba.c_2 {
  private final int index;

  private final String label;

  private final boolean flag;

  public HomeFlagLambda(boolean flag, int index, String label) {
    this.index = index;
    this.label = label;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object receiver) {
    return HomeScreenKt.invokeWeekDaySemantics(this.index, this.label, this.flag, (z_2) receiver);
  }
}
