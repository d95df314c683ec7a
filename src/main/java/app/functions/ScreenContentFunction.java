/*
 * Three-argument content lambda for a column scope that renders either a makeup page or a family
 * bottom sheet. Each constructor stores its values into the same generic fields in its own
 * arrangement and sets id. invoke casts those fields back using the arrangement for that id. The
 * call's own arguments are the column scope, the Composer and a changed-flags int.
 */
package app.functions;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;

import app.runtime.internal.Composer;

import com.dorrevo.app.feature.progress.MakeupState;
import com.dorrevo.app.feature.progress.ProgressScreenKt;
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentFunction implements ba.f_2 {
  public final int id;
  public final Function0 action;
  public final Object firstArg;
  public final Object secondArg;
  public final boolean flag;
  public final Object thirdArg;

  /**
   * id 0 arrangement: firstArg holds the MakeupState, secondArg the String and thirdArg the
   * Function1.
   */
  public ScreenContentFunction(Function0 p0, MakeupState p1, String p2, boolean p3, Function1 p4) {
    super();
    this.id = 0;
    this.action = p0;
    this.firstArg = p1;
    this.secondArg = p2;
    this.flag = p3;
    this.thirdArg = p4;
  }

  /**
   * id 1 arrangement: firstArg holds the Integer count, secondArg the coroutine scope and thirdArg
   * the sheet state, while action holds the Function0.
   */
  public ScreenContentFunction(Integer p0, boolean p1, CoroutineScope p2, SheetState p3, Function0 p4) {
    super();
    this.id = 1;
    this.firstArg = p0;
    this.flag = p1;
    this.secondArg = p2;
    this.thirdArg = p3;
    this.action = p4;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int index = this.id;
    switch (index) {
      case 0:
        {
          MakeupState state = (MakeupState) this.firstArg;
          String text = (String) this.secondArg;
          Function1 callback = (Function1) this.thirdArg;
          ColumnScope column = (ColumnScope) p1;
          Composer composer = (Composer) p2;
          // Unboxing throws NullPointerException if the third argument is null; the value is
          // passed on as the changed flags.
          int changed = (Integer) p3;
          return ProgressScreenKt.makeupPageContent(this.action, state, text, this.flag, callback, column, composer, changed);
        }
      default:
        {
          Integer count = (Integer) this.firstArg;
          CoroutineScope scope = (CoroutineScope) this.secondArg;
          SheetState sheetState = (SheetState) this.thirdArg;
          ColumnScope column = (ColumnScope) p1;
          Composer composer = (Composer) p2;
          int changed = (Integer) p3;
          return EggyFamilyBottomSheetKt.EggyFamilySheetContent(count, this.flag, scope, sheetState, this.action, column, composer, changed);
        }
    }
  }
}
