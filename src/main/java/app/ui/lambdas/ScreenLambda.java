/*
 * Single-argument callback whose two captured objects change meaning with kind. It covers
 * leaderboard table-line drawing, two span helpers that turn a line or row index into items or a
 * measured result, and a parent-host dispose effect. Each branch casts first, second and the
 * argument to its own types before use.
 */
package app.ui.lambdas;

import app.runtime.internal.p0_2;

import ba.c_2;

import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.parent.AndroidParentPlayer;
import com.dorrevo.app.tu.parent.ParentGuideModel;
import com.dorrevo.app.tu.parent.ParentHostKt;

import z.f_2;

import java.util.ArrayList;
import java.util.List;

import n9.j_2;

import t1.x_2;

import v3.d_2;

import z.n_2;

public final class ScreenLambda implements c_2 {
   public final int kind;
   /**
    * Both fields are untyped: kind 0 holds two Animatables, kind 1 an f_2 and a z.o_2, kind 2 a
    * z.o_2 and an n_2, and any other kind a ParentGuideModel and an AndroidParentPlayer; a
    * mismatch throws ClassCastException in invoke.
    */
   public final Object first;
   public final Object second;

   public ScreenLambda(int i, Object p0, Object p1) {
      this.kind = i;
      this.first = p0;
      this.second = p1;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0:
            androidx.compose.animation.core.Animatable $this$TableLine = (androidx.compose.animation.core.Animatable)this.first;
            androidx.compose.animation.core.Animatable $this$TableLine$1 = (androidx.compose.animation.core.Animatable)this.second;
            x_2 $this$TableLine$2 = (x_2)p1;
            return LeaderboardScreenKt.TableLine$lambda$7$lambda$6($this$TableLine, $this$TableLine$1, $this$TableLine$2);
         case 1:
            f_2 $this$quantizedSlotItems = (f_2)this.first;
            z.o_2 sizeCalculator = (z.o_2)this.second;
            int lineIndex = (Integer)p1;
            d_2 slotLine = $this$quantizedSlotItems.c(lineIndex);
            int itemIndex = slotLine.a;
            List spans = slotLine.b;
            int start = 0;
            ArrayList items = new ArrayList(spans.size());
            int count = spans.size();

            int i;
            // Each span takes the next item index and starts where the previous span ended: with a
            // first index of 10 and spans 1, 2, 1, the calls are sizeCalculator.a(0, 1), a(1, 2)
            // and a(3, 1) for items 10, 11 and 12.
            for(i = 0; i < count; ++i) {
               int span = (int)((z.d_2)spans.get(i)).a;
               items.add(new j_2(itemIndex++, new i3.a_2(sizeCalculator.a(start, span))));
               start += span;
            }

            return items;
         case 2:
            z.o_2 $this$spanResolver = (z.o_2)this.first;
            n_2 view = (n_2)this.second;
            int row = (Integer)p1;
            f_2 slots = $this$spanResolver.e;
            int slotCount = slots.f;
            int spanCount = slots.g(row);
            // The row's span count comes from slots.g, and the span always starts at 0.
            long constraints = $this$spanResolver.a(0, spanCount);
            return view.d(row, 0, spanCount, view.d, constraints);
         default:
            ParentGuideModel model = (ParentGuideModel)this.first;
            AndroidParentPlayer player = (AndroidParentPlayer)this.second;
            p0_2 disposable = (p0_2)p1;
            return ParentHostKt.disposeEffect(model, player);
      }
   }
}
