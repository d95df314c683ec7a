/*
 * Supplies the content of an AnimatedContent call on the leaderboard screen. invoke receives the
 * animation scope, the target phase, the composer and the change flags, and forwards them after
 * the five captured values to the scaled-screen lambda.
 */
package app.ui.lambdas;

import app.runtime.internal.l1_2;
import app.runtime.internal.l3_2;

import ba.g_2;

import com.dorrevo.app.tu.games.GamePalette;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.leaderboard.RankColors;

import androidx.compose.animation.AnimatedContentScope;

public final class FourArgLambda implements g_2 {
   public final boolean dark;
   public final GamePalette palette;
   public final LeaderboardModel model;
   public final RankColors colors;
   /**
    * Declared as l3_2 while the constructor takes an l1_2, so l1_2 must be assignable to l3_2 for
    * this assignment to compile.
    */
   public final l3_2 modifier;

   public FourArgLambda(boolean dark, GamePalette palette, LeaderboardModel model, RankColors colors, l1_2 modifier) {
      this.dark = dark;
      this.palette = palette;
      this.model = model;
      this.colors = colors;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      AnimatedContentScope $this$AnimatedContent = (AnimatedContentScope)p1;
      LeaderboardModel.Phase targetState = (LeaderboardModel.Phase)p2;
      a1.o_2 $composer = (a1.o_2)p3;
      int $changed = (Integer)p4;
      return LeaderboardScreenKt.LeaderboardScaledScreen$lambda$9(dark, palette, model, colors, modifier, $this$AnimatedContent, targetState, $composer, $changed);
   }
}
