/*
 * Captures a HomeUiState, a fraction, a content callback and an index. On invoke it forwards them,
 * with the composer and change value, to the home CTA block for variant 0 or to the week strip for
 * any other variant.
 */
package app.home.bindings;

import app.runtime.internal.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeUiState;

/** Composable lambda that forwards to one of two home composables, chosen by {@code variant}. */
public final class HomeStateLambda implements ba.e_2 {
  private final int variant;

  private final HomeUiState state;

  private final float fraction;

  private final Function0 content;

  private final int index;

  /**
   * The caller supplies the variant directly. Values other than 0 and 1 are not rejected and
   * select the week strip.
   */
  public HomeStateLambda(HomeUiState state, float fraction, Function0 content, int index, int variant) {
    this.variant = variant;
    this.state = state;
    this.fraction = fraction;
    this.content = content;
    this.index = index;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokeEggyHomeCtaBlock(this.state, this.fraction, this.content, this.index, (Composer) composer, (Integer) changed);
      default:
        return HomeScreenKt.invokeEggyHomeWeekStrip(this.state, this.fraction, this.content, this.index, (Composer) composer, (Integer) changed);
    }
  }
}
