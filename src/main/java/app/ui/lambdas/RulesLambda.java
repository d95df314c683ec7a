/*
 * Restarts one of four leaderboard-rules composables with a captured palette and index. Kinds 0, 1
 * and 2 pick the rank block, the horizontal divider and the table header, and any other kind picks
 * the vertical divider. invoke casts its arguments to a composer and int change flags, so a null
 * second argument fails on unboxing.
 */
package app.ui.lambdas;

import ba.e_2;

import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.leaderboard.LeaderboardRulesKt;

public final class RulesLambda implements e_2 {
   public final int kind;
   public final GamePalette palette;
   public final int index;

   public RulesLambda(GamePalette palette, int index, int kind) {
      this.kind = kind;
      this.palette = palette;
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      a1.o_2 $composer = (a1.o_2)p1;
      int $changed = (Integer)p2;
      switch (this.kind) {
         case 0:
            return LeaderboardRulesKt.rankBlockRestart(palette, index, $composer, $changed);
         case 1:
            return LeaderboardRulesKt.hDividerRestart(palette, index, $composer, $changed);
         case 2:
            return LeaderboardRulesKt.tableHeaderRestart(palette, index, $composer, $changed);
         default:
            return LeaderboardRulesKt.vDividerRestart(palette, index, $composer, $changed);
      }
   }
}
