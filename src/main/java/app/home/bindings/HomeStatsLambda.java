/*
 * Zero-argument callback. When invoked, it hands its captured view model, flag, three Function1
 * values, a Function0 and a state holder to the home CTA click handler and returns that handler's
 * result.
 */
package app.home.bindings;

import app.runtime.internal.l1_2;
import app.runtime.internal.l3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeViewModel;

public final class HomeStatsLambda implements ba.a_2 {
  private final HomeViewModel model;

  private final boolean flag;

  private final Function1 content;

  private final Function1 state;

  private final Function1 index;

  private final Function0 fifth;

  private final l3_2 seventh;

  /**
   * The seventh argument is declared l1_2 but stored in an l3_2 field, so l1_2 must be assignable
   * to l3_2 for this to compile.
   */
  public HomeStatsLambda(HomeViewModel model, boolean flag, Function1 content, Function1 state, Function1 index, Function0 fifth, l1_2 seventh) {
    this.model = model;
    this.flag = flag;
    this.content = content;
    this.state = state;
    this.index = index;
    this.fifth = fifth;
    this.seventh = seventh;
  }

  @Override
  public final Object invoke() {
    return HomeScreenKt.onHomeCtaClick(this.model, this.flag, this.content, this.state, this.index, this.fifth, this.seventh);
  }
}
