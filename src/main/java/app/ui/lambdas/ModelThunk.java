/*
 * Defers a leaderboard-screen action on a captured model and l1_2 context until invoke runs; kind
 * 0 selects the modal-content lambda and any other kind selects the list-header lambda, and both
 * receive the model before the context.
 */
package app.ui.lambdas;

import app.runtime.internal.l1_2;

import ba.a_2;

import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;

public final class ModelThunk implements a_2 {
   public final int kind;
   public final LeaderboardModel model;
   public final l1_2 context;

   public ModelThunk(LeaderboardModel model, l1_2 context, int kind) {
      this.kind = kind;
      this.model = model;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return LeaderboardScreenKt.ModalContent$lambda$28$lambda$24$lambda$23(model, context);
         default:
            return LeaderboardScreenKt.LbListHeader$lambda$10$lambda$9(model, context);
      }
   }
}
