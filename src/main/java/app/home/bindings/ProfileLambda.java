/*
 * Holds the arguments for one of five row or content composables and replays them on invoke with
 * the composer and change value. The first of the four constructors takes the variant from the
 * caller and stores Strings, while the others fix variants 0, 2 and 4. Fields typed Object are
 * cast back per branch, so a constructor and variant that disagree fail with ClassCastException
 * only at invoke.
 */
package app.home.bindings;

import app.runtime.internal.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeUiState;
import com.dorrevo.app.feature.profile.ContactScreenKt;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.tu.dictation.DictationUiKt;
import com.dorrevo.app.tu.games.GamePalette;

import androidx.compose.ui.Modifier;

import z1.f_2;

/** Composable lambda that forwards to one of five screens, chosen by {@code variant}. */
public final class ProfileLambda implements ba.e_2 {
  private final int variant;

  private final Object label;

  private final Function0 content;

  private final Object index;

  private final Object state;

  private final boolean flag;

  private final boolean active;

  private final Object seventh;

  private final int seventh2;

  private final int extra;

  /**
   * Serves variants 1 and 3, where label, index and state are Strings in both. For variant 1,
   * seventh must be a String and content a ba.a_2. For variant 3, seventh must be a Function2.
   */
  public ProfileLambda(String label, String index, String state, boolean flag, boolean active, Object seventh, Function0 content, int seventh2, int extra, int variant) {
    this.variant = variant;
    this.label = label;
    this.index = index;
    this.state = state;
    this.flag = flag;
    this.active = active;
    this.seventh = seventh;
    this.content = content;
    this.seventh2 = seventh2;
    this.extra = extra;
  }

  /**
   * Variant 0 path: index, state and seventh are Function0 callbacks for the home content.
   */
  public ProfileLambda(HomeUiState label, Function0 content, Function0 index, Function0 state, boolean flag, boolean active, Function0 seventh, int seventh2, int extra) {
    this.variant = 0;
    this.label = label;
    this.content = content;
    this.index = index;
    this.state = state;
    this.flag = flag;
    this.active = active;
    this.seventh = seventh;
    this.seventh2 = seventh2;
    this.extra = extra;
  }

  /**
   * Variant 2 path: state holds a Function1 and seventh a Modifier, matching the casts in the
   * profile stats branch.
   */
  public ProfileLambda(String label, String index, boolean flag, boolean active, Function0 content, Function1 state, Modifier seventh, int seventh2, int extra) {
    this.variant = 2;
    this.label = label;
    this.index = index;
    this.flag = flag;
    this.active = active;
    this.content = content;
    this.state = state;
    this.seventh = seventh;
    this.seventh2 = seventh2;
    this.extra = extra;
  }

  /**
   * Variant 4 path: index holds the palette, state the Modifier, and seventh an optional f_2
   * wrapper.
   */
  public ProfileLambda(String label, boolean flag, boolean active, GamePalette index, Modifier state, f_2 seventh, Function0 content, int seventh2, int extra) {
    this.variant = 4;
    this.label = label;
    this.flag = flag;
    this.active = active;
    this.index = index;
    this.state = state;
    this.seventh = seventh;
    this.content = content;
    this.seventh2 = seventh2;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Any variant outside 0 to 3 reaches the action pill branch.
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokeHomeContent((HomeUiState) this.label, this.content, (Function0) this.index, (Function0) this.state, this.flag, this.active, (Function0) this.seventh, this.seventh2, this.extra, (Composer) composer, (Integer) changed);
      case 1:
        return ContactScreenKt.access$restartContactRow((String) this.label, (String) this.index, (String) this.state, this.flag, this.active, (String) this.seventh, (ba.a_2) this.content, this.seventh2, this.extra, (Composer) composer, (Integer) changed);
      case 2:
        return ProfileHeroKt.replayProfileStatsRow((String) this.label, (String) this.index, this.flag, this.active, this.content, (Function1) this.state, (Modifier) this.seventh, this.seventh2, this.extra, (Composer) composer, (Integer) changed);
      case 3:
        return ProfileScreenKt.renderSettingRow((String) this.label, (String) this.index, (String) this.state, this.flag, this.active, (Function2) this.seventh, this.content, this.seventh2, this.extra, (Composer) composer, (Integer) changed);
      default:
        // A null seventh is passed on as null. Otherwise its real field is unwrapped, so the
        // action pill gets the inner value rather than the wrapper.
        return DictationUiKt.actionPill((String) this.label, this.flag, this.active, (GamePalette) this.index, (Modifier) this.state, this.seventh == null ? null : ((f_2) this.seventh).real, this.content, this.seventh2, this.extra, (Composer) composer, (Integer) changed);
    }
  }
}
