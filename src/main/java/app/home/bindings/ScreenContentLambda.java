/*
 * Captures six values for one of five scoped composables and forwards them, with the scope,
 * composer and change value, when invoked. Each constructor fixes its own variant (0, 1, 3, 4 and
 * 2 in declaration order) and fills the Object fields with the types its branch casts back, so the
 * constructor alone decides which screen runs. The scope is cast to s_2 for variants 0 and 3 and
 * to v_2 for the rest.
 */
package app.home.bindings;

import app.runtime.internal.Composer;
import app.runtime.internal.j1_2;
import app.runtime.internal.l1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeUiState;
import com.dorrevo.app.feature.lesson.CatalogEmpty;
import com.dorrevo.app.feature.profile.VocabularyScreenKt;
import com.dorrevo.app.feature.vocabulary.SavedWord;
import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.games.MatchModel;
import com.dorrevo.app.tu.games.MatchScreenKt;
import com.dorrevo.app.tu.games.WhackModel;
import com.dorrevo.app.tu.games.WhackScreenKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import java.util.List;

import na.c0_2;

import w.s_2;
import w.v_2;

import w0.f0_2;

/** Scoped composable lambda; each constructor fixes the {@code variant} and thus the target screen. */
public final class ScreenContentLambda implements ba.f_2 {
  private final int variant;

  /**
   * The only field typed Function0 in every constructor, and passed without a cast in all five
   * branches.
   */
  private final Function0 state;

  private final Object index;

  /**
   * Holds an f0_2 for variants 0 and 1, a Long for 2, an l1_2 for 3 and a Function1 for 4.
   */
  private final Object model;

  private final Object content;

  private final Object ninth;

  private final Object state2;

  public ScreenContentLambda(Function0 state, HomeUiState ninth, Function0 content, Function0 index, f0_2 model, Function0 state2) {
    this.variant = 0;
    this.state = state;
    this.ninth = ninth;
    this.content = content;
    this.index = index;
    this.model = model;
    this.state2 = state2;
  }

  public ScreenContentLambda(Function0 state, Function0 content, SavedWord state2, String ninth, f0_2 model, Function0 index) {
    this.variant = 1;
    this.state = state;
    this.content = content;
    this.state2 = state2;
    this.ninth = ninth;
    this.model = model;
    this.index = index;
  }

  public ScreenContentLambda(Function0 state, WhackModel content, i3.c_2 index, GamePalette state2, c0_2 ninth, l1_2 model) {
    this.variant = 3;
    this.state = state;
    this.content = content;
    this.index = index;
    this.state2 = state2;
    this.ninth = ninth;
    this.model = model;
  }

  /**
   * Variant 4 path: content carries the palette, index the list, and ninth a j1_2 value.
   */
  public ScreenContentLambda(GamePalette content, List index, CatalogEmpty state2, Function0 state, j1_2 ninth, Function1 model) {
    this.variant = 4;
    this.content = content;
    this.index = index;
    this.state2 = state2;
    this.state = state;
    this.ninth = ninth;
    this.model = model;
  }

  public ScreenContentLambda(MatchModel ninth, Function0 state, Function0 content, Function0 index, Long model, Function0 state2) {
    this.variant = 2;
    this.ninth = ninth;
    this.state = state;
    this.content = content;
    this.index = index;
    this.model = model;
    this.state2 = state2;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    switch (this.variant) {
      case 0:
        // Variants 0 and 1 unwrap the real field of model before the call, so a null model throws
        // NullPointerException here.
        return HomeScreenKt.invokeLegacyHomePaneScope(this.state, (HomeUiState) this.ninth, (Function0) this.content, (Function0) this.index, ((f0_2) this.model).real, (Function0) this.state2, (s_2) scope, (Composer) composer, (Integer) changed);
      case 1:
        return VocabularyScreenKt.wordRowCard(this.state, (Function0) this.content, (SavedWord) this.state2, (String) this.ninth, ((f0_2) this.model).real, (Function0) this.index, (v_2) scope, (Composer) composer, (Integer) changed);
      case 2:
        // The Long in model is passed as is, so a null Long is handed on unchanged.
        return MatchScreenKt.pageContent((MatchModel) this.ninth, this.state, (Function0) this.content, (Function0) this.index, (Long) this.model, (Function0) this.state2, (v_2) scope, (Composer) composer, (Integer) changed);
      case 3:
        return WhackScreenKt.whackFieldContent(this.state, (WhackModel) this.content, (i3.c_2) this.index, (GamePalette) this.state2, (c0_2) this.ninth, (l1_2) this.model, (s_2) scope, (Composer) composer, (Integer) changed);
      default:
        // Variant 4 and any other value land here, and only the fourth constructor sets 4.
        return ParentScreensKt.parentScreenContent((GamePalette) this.content, (List) this.index, (CatalogEmpty) this.state2, this.state, (j1_2) this.ninth, (Function1) this.model, (v_2) scope, (Composer) composer, (Integer) changed);
    }
  }
}
