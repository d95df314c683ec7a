/*
 * Carries a leaderboard model, rank colors and an index into a two-argument composable callback;
 * kind 0 forwards them with the composer and change flags to the row lambda, and any other kind
 * forwards them to the display-name lambda.
 */
package app.ui.lambdas;

import ba.e_2;

import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.leaderboard.RankColors;

public final class ColorsLambda implements e_2 {
   public final int kind;
   public final LeaderboardModel model;
   public final RankColors colors;
   public final int index;

   public ColorsLambda(LeaderboardModel model, RankColors colors, int index, int kind) {
      this.kind = kind;
      this.model = model;
      this.colors = colors;
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      a1.o_2 $composer = (a1.o_2)p1;
      // Unboxing p2 to int throws NullPointerException if p2 is null.
      int $changed = (Integer)p2;
      switch (this.kind) {
         case 0:
            return LeaderboardScreenKt.LbRow$lambda$16(model, colors, index, $composer, $changed);
         default:
            return LeaderboardScreenKt.DisplayName$lambda$20(model, colors, index, $composer, $changed);
      }
   }
}
