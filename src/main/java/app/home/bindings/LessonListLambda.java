/*
 * Captures a state, a flag, a content value and an index. On invoke it forwards them, with the
 * scope, composer and change value, to the home content, the word card sheet or the lesson list,
 * picked by variant. The first constructor leaves the variant to the caller. The second fixes
 * variant 2 and takes the types the lesson list branch casts to.
 */
package app.home.bindings;

import app.runtime.internal.Composer;
import app.runtime.internal.l1_2;
import app.runtime.internal.l3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.HomeViewModel;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.WordCard;
import com.dorrevo.app.feature.lesson.LessonListScreenKt;
import com.dorrevo.app.feature.lesson.LessonListViewModel;

import w.v_2;

/** Scoped composable lambda that forwards to one of three screens, chosen by {@code variant}. */
public final class LessonListLambda implements ba.f_2 {
  private final int variant;

  private final Object state;

  private final boolean flag;

  private final Object content;

  private final Object index;

  /**
   * Variant 0 expects a HomeViewModel as state and an l3_2 as index. Variant 1 expects a WordCard
   * and a Function0. These types are checked only by the casts in invoke.
   */
  public LessonListLambda(Object state, boolean flag, Function0 content, Object index, int variant) {
    this.variant = variant;
    this.state = state;
    this.flag = flag;
    this.content = content;
    this.index = index;
  }

  public LessonListLambda(l1_2 state, boolean flag, Function1 content, LessonListViewModel index) {
    this.variant = 2;
    this.state = state;
    this.flag = flag;
    this.content = content;
    this.index = index;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    switch (this.variant) {
      case 0:
        return HomeScreenKt.invokeHomeScreenContent((HomeViewModel) this.state, this.flag, (Function0) this.content, (l3_2) this.index, (v_2) scope, (Composer) composer, (Integer) changed);
      case 1:
        return IntensiveScreenKt.wordCardSheet((WordCard) this.state, this.flag, (Function0) this.content, (Function0) this.index, (v_2) scope, (Composer) composer, (Integer) changed);
      default:
        return LessonListScreenKt.lessonListContent((l3_2) this.state, this.flag, (Function1) this.content, (LessonListViewModel) this.index, (v_2) scope, (Composer) composer, (Integer) changed);
    }
  }
}
