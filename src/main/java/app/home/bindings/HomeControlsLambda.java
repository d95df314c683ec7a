/*
 * Wraps a composable call whose two constructors differ only in argument order and fix variant 0
 * or 1. On invoke it forwards label, flag, content and index, together with the composer and
 * change value, to the matching screen function and returns that function's result.
 */
package app.home.bindings;

import app.runtime.internal.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveControlsKt;

/** Composable lambda whose {@code variant} is fixed by the constructor used. */
public final class HomeControlsLambda implements ba.e_2 {
  private final int variant;

  private final String label;

  private final boolean flag;

  private final Function0 content;

  private final int index;

  public HomeControlsLambda(String label, boolean flag, Function0 content, int index) {
    this.variant = 0;
    this.label = label;
    this.flag = flag;
    this.content = content;
    this.index = index;
  }

  public HomeControlsLambda(boolean flag, String label, Function0 content, int index) {
    this.variant = 1;
    this.flag = flag;
    this.label = label;
    this.content = content;
    this.index = index;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokeMonthArrow(this.label, this.index, this.flag, this.content, (Composer) composer, (Integer) changed);
      default:
        // Any variant other than 0 lands here. Content is cast to ba.a_2, so a Function0 of
        // another type throws ClassCastException.
        return IntensiveControlsKt.SkipButton$lambda$2(this.flag, this.label, (ba.a_2) this.content, this.index, (Composer) composer, (Integer) changed);
    }
  }
}
