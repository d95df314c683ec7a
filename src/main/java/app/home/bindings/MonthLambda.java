/*
 * Zero-argument callback. For variant 0 it passes its captured month and l1_2 source to the
 * previous-month handler, and for any other variant to the next-month handler, then returns that
 * handler's result.
 */
package app.home.bindings;

import app.runtime.internal.l1_2;

import kotlin.jvm.functions.Function0;

import com.dorrevo.app.feature.home.HomeScreenKt;

import java.time.YearMonth;

/** Month navigation lambda; {@code variant} 0 goes to the previous month, otherwise the next. */
public final class MonthLambda implements ba.a_2 {
  private final int variant;

  private final YearMonth month;

  private final l1_2 source;

  public MonthLambda(YearMonth month, l1_2 source, int variant) {
    this.variant = variant;
    this.month = month;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokePreviousMonth(this.month, this.source);
      default:
        return HomeScreenKt.invokeNextMonth(this.month, this.source);
    }
  }
}
