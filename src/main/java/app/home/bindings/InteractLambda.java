/*
 * Stores the arguments of a full-screen composable call and replays them on invoke. Variants 0 to
 * 2, set by the first constructor, go to the home screen. Variant 3, fixed by the second
 * constructor, goes to the interact hub. Several fields hold different types per path: title is a
 * Function0 or a String, state a Function0 or a Modifier, sixth a Function0 or a Function1, and
 * model a HomeViewModel or a Function2. Each branch casts them back, so a mismatch throws
 * ClassCastException.
 */
package app.home.bindings;

import app.runtime.internal.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeViewModel;
import com.dorrevo.app.tu.interact.InteractScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Function;

/** Composable lambda for the home screen variants (0-2) or the interact screen (3). */
public final class InteractLambda implements ba.e_2 {
  /**
   * Values above 3 also take the default branch, so they behave like 3.
   */
  private final int variant;

  private final Object title;

  private final boolean flag;

  private final Function1 content;

  private final Function0 index;

  private final Function1 fourth;

  private final Object state;

  private final Function sixth;

  private final Function1 seventh;

  private final Object model;

  private final boolean active;

  private final Function0 ninth;

  private final int tenth;

  private final int extra1;

  private final int extra2;

  public InteractLambda(boolean flag, Function1 content, Function0 index, Function1 fourth, Function1 seventh, Function0 ninth, Function0 title, Function0 state, boolean active, Function0 sixth, HomeViewModel model, int tenth, int extra1, int extra2, int variant) {
    this.variant = variant;
    this.flag = flag;
    this.content = content;
    this.index = index;
    this.fourth = fourth;
    this.seventh = seventh;
    this.ninth = ninth;
    this.title = title;
    this.state = state;
    this.active = active;
    this.sixth = sixth;
    this.model = model;
    this.tenth = tenth;
    this.extra1 = extra1;
    this.extra2 = extra2;
  }

  public InteractLambda(String title, boolean flag, Function1 content, Function0 index, Function1 fourth, Modifier state, Function1 seventh, Function1 sixth, Function2 model, boolean active, Function0 ninth, int tenth, int extra1, int extra2) {
    this.variant = 3;
    this.title = title;
    this.flag = flag;
    this.content = content;
    this.index = index;
    this.fourth = fourth;
    this.state = state;
    this.seventh = seventh;
    this.sixth = sixth;
    this.model = model;
    this.active = active;
    this.ninth = ninth;
    this.tenth = tenth;
    this.extra1 = extra1;
    this.extra2 = extra2;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Variants 0, 1 and 2 make the same call with the same arguments.
    switch (this.variant) {
      case 0:
        // The home screen path ignores the changed argument. It ORs 1 into tenth before passing it
        // through a1.b_2.C, so a stored 4 goes in as 5. It wraps extra1 the same way without the
        // OR, passes extra2 raw, and returns Unit rather than the callee's result.
        HomeScreenKt.HomeScreen(this.flag, this.content, this.index, this.fourth, this.seventh, this.ninth, (Function0) this.title, (Function0) this.state, this.active, (Function0) this.sixth, (HomeViewModel) this.model, (Composer) composer, a1.b_2.C(this.tenth | 1), a1.b_2.C(this.extra1), this.extra2); return kotlin.Unit.INSTANCE;
      case 1:
        HomeScreenKt.HomeScreen(this.flag, this.content, this.index, this.fourth, this.seventh, this.ninth, (Function0) this.title, (Function0) this.state, this.active, (Function0) this.sixth, (HomeViewModel) this.model, (Composer) composer, a1.b_2.C(this.tenth | 1), a1.b_2.C(this.extra1), this.extra2); return kotlin.Unit.INSTANCE;
      case 2:
        HomeScreenKt.HomeScreen(this.flag, this.content, this.index, this.fourth, this.seventh, this.ninth, (Function0) this.title, (Function0) this.state, this.active, (Function0) this.sixth, (HomeViewModel) this.model, (Composer) composer, a1.b_2.C(this.tenth | 1), a1.b_2.C(this.extra1), this.extra2); return kotlin.Unit.INSTANCE;
      default:
        // The interact hub path passes tenth, extra1 and extra2 unchanged, together with the
        // changed value cast to Integer, and returns whatever the hub returns.
        return InteractScreenKt.interactHub((String) this.title, this.flag, this.content, this.index, this.fourth, (Modifier) this.state, this.seventh, (Function1) this.sixth, (Function2) this.model, this.active, this.ninth, this.tenth, this.extra1, this.extra2, (Composer) composer, (Integer) changed);
    }
  }
}
