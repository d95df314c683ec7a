/*
 * Defers a leaderboard-screen action on one captured object until invoke runs. Kind 0 casts the
 * object to FinishOnce for the modal-content lambda, and any other kind casts it to
 * LeaderboardModel for the data-flow lambda, so a mismatched object throws ClassCastException.
 */
package app.ui.lambdas;

import ba.a_2;

import com.dorrevo.app.tu.leaderboard.FinishOnce;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;

public final class ThunkAdapter implements a_2 {
   public final int kind;
   public final Object target;

   public ThunkAdapter(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return LeaderboardScreenKt.ModalContent$lambda$27$lambda$26((FinishOnce)this.target);
         default:
            return LeaderboardScreenKt.newDataFlow$lambda$3$lambda$2((LeaderboardModel)this.target);
      }
   }
}
