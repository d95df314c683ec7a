/*
 * Supplies values lazily: each kind maps a no-argument invoke to a static helper call, a static
 * instance or a value built inline. Kinds 13 to 17 back the JSON element descriptor that
 * FunctionAdapter kind 18 builds. Kind 8 builds a zero-valued w_2 state of the kind
 * FunctionAdapter kind 12 restores. Kind 7 builds the kotlin.Unit descriptor in place.
 */
package app.dispatch3;

import ba.a_2;

import com.dorrevo.app.core.content.ManifestRepository;
import com.dorrevo.app.core.content.SignRequest;
import com.dorrevo.app.core.content.SignResponse;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.WeekResponse;
import com.dorrevo.app.tu.parent.AndroidParentPlayer;
import com.dorrevo.app.tu.parent.ParentAudioCache;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import ka.o_2;

import o9.l_2;

import wa.g_2;
import wa.h_2;
import wa.j_2;

import ya.x0_2;

import z.w_2;

import za.e_2;
import za.p_2;
import za.r_2;
import za.t_2;
import za.u_2;

public final class NoArgFunction implements a_2 {
   public final int kind;

   public NoArgFunction(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ManifestRepository.defaultRoot();
         case 1:
            return ManifestRepository.isConsented();
         case 2:
            return SignRequest._childSerializers$_anonymous_();
         case 3:
            return SignResponse._childSerializers$_anonymous_();
         case 4:
            return LeaderboardModel.isGuestByDefault();
         case 5:
            return WeekResponse.neighborsSerializer();
         case 6:
            return WeekResponse.topSerializer();
         case 7:
            {
               // Descriptor for kotlin.Unit.
               j_2 objectKind = j_2.n;
               g_2[] typeParameters = new g_2[0];
               // Both guards throw IllegalArgumentException before anything is built; with this
               // fixed name and kind j_2.n, they fire only if o_2.j0 accepts "kotlin.Unit" or if
               // j_2.n equals j_2.k.
               if (o_2.j0("kotlin.Unit")) {
                  throw new IllegalArgumentException("Blank serial names are prohibited");
               }
               if (objectKind.equals(j_2.k)) {
                  throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
               }
               wa.a_2 builder = new wa.a_2("kotlin.Unit");
               // No elements are added to builder, so the element count passed is whatever
               // builder.b holds right after construction; the empty type-parameter array goes
               // through l_2.l0.
               return new h_2("kotlin.Unit", objectKind, builder.b.size(), l_2.l0(typeParameters), builder);
            }
         case 8:
            return new w_2(0, 0);
         case 9:
            return AndroidParentPlayer.defaultOnEnded();
         case 10:
            return AndroidParentPlayer.defaultOnError();
         case 11:
            return ParentAudioCache.source_$_lessonsRootUrl_$_3();
         case 12:
            return ParentScreensKt.reportAfter();
         case 13:
            return u_2.b;
         case 14:
            return r_2.b;
         case 15:
            return p_2.b;
         case 16:
            return t_2.b;
         default:
            return e_2.b;
      }
   }

   /**
    * Keeps no reference to the serializer argument, so an instance made here always runs the
    * kotlin.Unit branch.
    */
   public NoArgFunction(x0_2 serializer) {
      this.kind = 7;
   }
}
