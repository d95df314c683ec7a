/*
 * Routes a single-argument invoke to one of twenty behaviours chosen by the kind fixed at
 * construction. Most kinds cast the argument to the type their target expects and forward it to a
 * static helper on content, crash, leaderboard or parent-screen code, while a few build a value
 * inline. Kind 12 restores state that ComposableLambda kind 3 saves, and kind 18 wires
 * NoArgFunction kinds 13 to 17 into a serial descriptor. A kind above 18 falls to the map-entry
 * formatter, and an argument of the wrong type fails with ClassCastException.
 */
package app.dispatch3;

import ab.b0_2;

import ba.c_2;

import cb.e_2;

import com.dorrevo.app.core.content.CacheBust;
import com.dorrevo.app.core.content.DefaultLessonPreloader;
import com.dorrevo.app.core.content.IntroCoverCache;
import com.dorrevo.app.core.content.LessonCatalog;
import com.dorrevo.app.core.content.LessonPrefetcher;
import com.dorrevo.app.core.content.ManifestRepository;
import com.dorrevo.app.core.crash.CrashStore;
import com.dorrevo.app.core.crash.DiagUploader;
import com.dorrevo.app.tu.leaderboard.LeaderboardModel;
import com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import java.util.List;
import java.util.Map;

import app.scaffold.n_2;

import n9.d0_2;

import o9.t_2;

import z.p_2;
import z.w_2;
import z.y_2;

import za.f_2;
import za.l_2;

public final class FunctionAdapter implements c_2 {
   /**
    * Fixed per instance and read only by invoke, so the number a caller passes is the only link to
    * the helper that runs.
    */
   public final int kind;

   public FunctionAdapter(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke(Object it) {
      switch (this.kind) {
         case 0:
            // Kinds 0, 4, 6, 15 and 16 each hand a JSON builder to their own owner's
            // configureJson, so each owner configures its Json instance separately.
            kotlinx.serialization.json.JsonBuilder $this$Json = (kotlinx.serialization.json.JsonBuilder)it;
            return CacheBust.configureJson($this$Json);
         case 1:
            Byte hexByte = (Byte)it;
            return CacheBust.toHexByte$lambda$9(hexByte);
         case 2:
            String message = (String)it;
            return DefaultLessonPreloader.logToLogcat(message);
         case 3:
            e_2 t = (e_2)it;
            return IntroCoverCache.fetchDoneWith$lambda$7$lambda$6(t);
         case 4:
            kotlinx.serialization.json.JsonBuilder $this$lenientJson = (kotlinx.serialization.json.JsonBuilder)it;
            return LessonCatalog.configureJson($this$lenientJson);
         case 5:
            String text = (String)it;
            return LessonPrefetcher.ignoreMessage$lambda$10(text);
         case 6:
            kotlinx.serialization.json.JsonBuilder manifestBuilder = (kotlinx.serialization.json.JsonBuilder)it;
            return ManifestRepository.configureJson(manifestBuilder);
         case 7:
            Byte manifestByte = (Byte)it;
            return ManifestRepository.formatHexByte$lambda$33(manifestByte);
         case 8:
            LeaderboardModel.Row row = (LeaderboardModel.Row)it;
            return LeaderboardScreenKt.rankSourceOf$lambda$1(row);
         case 9:
            v1.e_2 $this$Column = (v1.e_2)it;
            return LeaderboardScreenKt.ColumnContent$lambda$15($this$Column);
         case 10:
            n_2 scope = (n_2)it;
            return LeaderboardScreenKt.phaseTransition(scope);
         case 11:
            n_2 sideScope = (n_2)it;
            return LeaderboardScreenKt.SideLabelColumn$lambda$4(sideScope);
         case 12:
            // Restores the state from its saved two-element list.
            List saved = (List)it;
            // Index 0 and index 1 must stay in the order ComposableLambda kind 3 writes them, with
            // the d.b value first and the d.c value second; intValue lets any Number in the list,
            // such as a Long, restore as an int.
            return new w_2(((Number)saved.get(0)).intValue(), ((Number)saved.get(1)).intValue());
         case 13:
            {
               p_2 span = y_2.a;
               return t_2.a;
            }
         case 14:
            {
               p_2 span = y_2.a;
               // Returns the constant -1 whatever the argument is.
               return -1;
            }
         case 15:
            kotlinx.serialization.json.JsonBuilder crashJson = (kotlinx.serialization.json.JsonBuilder)it;
            return CrashStore.configureJson(crashJson);
         case 16:
            kotlinx.serialization.json.JsonBuilder diagJson = (kotlinx.serialization.json.JsonBuilder)it;
            return DiagUploader.configureJson(diagJson);
         case 17:
            v1.e_2 $this$parentColumn = (v1.e_2)it;
            return ParentScreensKt.columnContent($this$parentColumn);
         case 18:
            {
               wa.a_2 $this$buildSerialDescriptor = (wa.a_2)it;
               // The five names are registered in this order, each backed by a deferred
               // NoArgFunction whose kind runs from 13 to 17; renumbering those NoArgFunction
               // branches changes which value backs which name.
               wa.a_2.a($this$buildSerialDescriptor, "JsonPrimitive", new l_2(new NoArgFunction(13)));
               wa.a_2.a($this$buildSerialDescriptor, "JsonNull", new l_2(new NoArgFunction(14)));
               wa.a_2.a($this$buildSerialDescriptor, "JsonLiteral", new l_2(new NoArgFunction(15)));
               wa.a_2.a($this$buildSerialDescriptor, "JsonObject", new l_2(new NoArgFunction(16)));
               wa.a_2.a($this$buildSerialDescriptor, "JsonArray", new l_2(new NoArgFunction(17)));
               return d0_2.a;
            }
         default:
            {
               // Formats one object entry as a quoted key, a colon and the value.
               Map.Entry entry = (Map.Entry)it;
               String key = (String)entry.getKey();
               kotlinx.serialization.json.b_2 value = (kotlinx.serialization.json.b_2)entry.getValue();
               StringBuilder builder = new StringBuilder();
               // The value is appended through StringBuilder.append(Object), so its own toString
               // supplies the text after the colon, following whatever b0_2.a wrote for the key.
               b0_2.a(builder, key);
               return builder.append(':').append(value).toString();
            }
      }
   }
}
