/*
 * Holds six captured values and passes them, with the scope, composer and change value from
 * invoke, to one of two scoped composables. Fields are typed Object and cast at the call, so the
 * caller must choose the variant and the argument types together: a HomeUiState, an l1_2 and two
 * Function0 values for 0, or a String, f0_2, n0_2 and p0_2 for any other variant.
 */
package app.home.bindings;

import app.runtime.internal.Composer;
import app.runtime.internal.l1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeUiState;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;

import w.s_2;

import w0.f0_2;

import w2.n0_2;
import w2.p0_2;

/** Scoped composable lambda that forwards to one of two composables, chosen by {@code variant}. */
public final class HomeSectionLambda implements ba.f_2 {
  private final int variant;

  private final Object state;

  private final boolean flag;

  private final Function0 content;

  private final Object first;

  private final Object index;

  private final Object fourth;

  /**
   * Stores its arguments without checks. A type that does not fit the chosen variant fails only
   * when invoke casts it.
   */
  public HomeSectionLambda(Object state, boolean flag, Object first, Function0 content, Object index, Object fourth, int variant) {
    this.variant = variant;
    this.state = state;
    this.flag = flag;
    this.first = first;
    this.content = content;
    this.index = index;
    this.fourth = fourth;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokeEggyHomePaneScope((HomeUiState) this.state, this.flag, (l1_2) this.first, this.content, (Function0) this.index, (Function0) this.fourth, (s_2) scope, (Composer) composer, (Integer) changed);
      default:
        return IntensiveScreenKt.NextPillLabel2((String) this.state, this.flag, (f0_2) this.first, this.content, (n0_2) this.index, (p0_2) this.fourth, (s_2) scope, (Composer) composer, (Integer) changed);
    }
  }
}
