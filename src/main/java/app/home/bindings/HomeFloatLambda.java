/*
 * Captures a target, a fraction and an index, then on invoke passes them with the composer and
 * change value to a home composable picked by variant. The first constructor takes the variant
 * from the caller and a HomeUiState. The second fixes variant 2 and takes a Function0.
 */
package app.home.bindings;

import app.runtime.internal.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeUiState;

/** Composable lambda that forwards to one of three home composables, chosen by {@code variant}. */
public final class HomeFloatLambda implements ba.e_2 {
  private final int variant;

  /**
   * Holds a HomeUiState for variants 0 and 1 and a Function0 for variant 2. Invoke casts it to
   * match the branch, so a stored type that does not fit the variant throws ClassCastException at
   * that cast.
   */
  private final Object target;

  private final float fraction;

  private final int index;

  public HomeFloatLambda(HomeUiState target, float fraction, int index, int variant) {
    this.variant = variant;
    this.target = target;
    this.fraction = fraction;
    this.index = index;
  }

  public HomeFloatLambda(float fraction, Function0 target, int index) {
    this.variant = 2;
    this.fraction = fraction;
    this.target = target;
    this.index = index;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokeEggyHomeDaysLine((HomeUiState) this.target, this.fraction, this.index, (Composer) composer, (Integer) changed);
      case 1:
        return HomeScreenKt.invokeEggyEnergyDots((HomeUiState) this.target, this.fraction, this.index, (Composer) composer, (Integer) changed);
      default:
        return HomeScreenKt.invokeHomeRankButton(this.fraction, (Function0) this.target, this.index, (Composer) composer, (Integer) changed);
    }
  }
}
