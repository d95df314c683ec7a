/*
 * Dispatches a two-argument invoke by kind. Kinds 0, 1, 4, 5 and any kind above 5 cast the
 * arguments to a composer and change flags and render a shared composable body. Kind 2 ignores
 * both arguments, and kind 3 uses only the second. Kind 3 is the save half of a state saver whose
 * restore half is FunctionAdapter kind 12.
 */
package app.ui.lambdas;

import ba.e_2;

import com.dorrevo.app.tu.leaderboard.ComposableSingletons$LeaderboardRulesKt;
import com.dorrevo.app.tu.parent.ComposableSingletons$ParentScreensKt;

import x3.t_2;

import z.d_2;
import z.w_2;

public final class ComposableLambda implements e_2 {
   public final int kind;

   public ComposableLambda(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            {
               a1.o_2 $composer = (a1.o_2)p1;
               Integer $changed = (Integer)p2;
               return ComposableSingletons$LeaderboardRulesKt.ruleMarkBody($composer, $changed);
            }
         case 1:
            {
               a1.o_2 $composer = (a1.o_2)p1;
               Integer $changed = (Integer)p2;
               return ComposableSingletons$LeaderboardRulesKt.paddedRulesBody($composer, $changed);
            }
         case 2:
            {
               // Builds a new d_2 around t_2.a(1) on each call, regardless of the arguments.
               long span = t_2.a(1);
               return new d_2(span);
            }
         case 3:
            {
               // Saves the state as a two-element list.
               Integer[] saved = new Integer[2];
               w_2 state = (w_2)p2;
               // The d.b value goes to slot 0 and the d.c value goes to slot 1, the order
               // FunctionAdapter kind 12 reads them back; a state whose values are 3 and 7 saves
               // as [3, 7].
               saved[0] = state.d.b.g();
               saved[1] = state.d.c.g();
               return ea.a_2.M(saved);
            }
         case 4:
            {
               a1.o_2 $composer = (a1.o_2)p1;
               Integer $changed = (Integer)p2;
               return ComposableSingletons$ParentScreensKt.renderFirstContent($composer, $changed);
            }
         case 5:
            {
               a1.o_2 $composer = (a1.o_2)p1;
               Integer $changed = (Integer)p2;
               return ComposableSingletons$ParentScreensKt.renderSecondContent($composer, $changed);
            }
         default:
            {
               a1.o_2 $composer = (a1.o_2)p1;
               Integer $changed = (Integer)p2;
               return ComposableSingletons$ParentScreensKt.renderPadScaledContent($composer, $changed);
            }
      }
   }
}
