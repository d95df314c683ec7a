/*
 * Adapts one receiver argument to a call picked by variant. Variants 0 and 1 forward the index and
 * the receiver to a semantics function. Any other variant runs a loop on the receiver that starts
 * at the index. The second constructor ignores its state argument and always sets variant 2.
 */
package app.home.bindings;

import app.dispatch.r0;

import kotlin.jvm.functions.Function1;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;

import h.a_2;

import kotlin.Unit;

import t2.z_2;

import y.x_2;

/** Single-argument lambda that forwards by {@code variant}, or runs the indexed loop for variant 2. */
public final class HomeBadgeLambda implements ba.c_2 {
  /**
   * Only 0 and 1 have their own cases, so any other value passed to the first constructor also
   * takes the loop branch.
   */
  private final int variant;

  private final int index;

  public HomeBadgeLambda(int index, int variant) {
    this.variant = variant;
    this.index = index;
  }

  public HomeBadgeLambda(x_2 state, int index) {
    this.variant = 2;
    this.index = index;
  }

  @Override
  public final Object invoke(Object receiver) {
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokeEnergyDotsSemantics(this.index, (z_2) receiver);
      case 1:
        return MessagesBadgeKt.callBellSemantics(this.index, (z_2) receiver);
      default:
        {
          r0 target = (r0) receiver;
          k1.f_2 snapshot = a_2.A();
          // A null result from a_2.A() skips e() and passes a null observer to a_2.M.
          Function1 readObserver = snapshot != null ? snapshot.e() : null;
          a_2.M(snapshot, a_2.F(snapshot), readObserver);
          int count = target.a;
          // A count of -1 falls back to 2
          if (count == -1) {
            count = 2;
          }
          // Calls target.a with consecutive arguments. With index 5 and a count of -1 (so 2), it
          // passes 5 and then 6.
          for (int i = 0; i < count; i++) {
            target.a(this.index + i);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
