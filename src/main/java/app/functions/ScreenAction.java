/*
 * Zero-argument action that passes a stored callback and string to one of two screen handlers,
 * chosen by which constructor built it.
 */
package app.functions;

import com.dorrevo.app.feature.progress.ProgressScreenKt;
import com.dorrevo.app.feature.referral.ReferralScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenAction implements ba.a_2 {
  public final int id;
  public final Function1 callback;
  public final String text;

  /**
   * Text first gives id 1, the referral copy-code handler; the callback-first constructor gives id
   * 0, the makeup-day click handler. Argument order alone picks the behaviour.
   */
  public ScreenAction(String text, Function1 onCopy) {
    super();
    this.id = 1;
    this.text = text;
    this.callback = onCopy;
  }

  public ScreenAction(Function1 onMakeupDaySelected, String dateStr) {
    super();
    this.id = 0;
    this.callback = onMakeupDaySelected;
    this.text = dateStr;
  }

  @Override
  public final Object invoke() {
    int index = this.id;
    switch (index) {
      case 0:
        return ProgressScreenKt.onMakeupDayClick(
            this.callback,
            this.text);
      default:
        return ReferralScreenKt.onCopyCode$lambda$13(this.callback, this.text);
    }
  }
}
