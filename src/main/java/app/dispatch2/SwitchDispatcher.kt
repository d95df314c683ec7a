/*
 * Builds one function object that runs one of many unrelated actions, chosen by the integer given
 * at construction, on a single untyped argument. Each branch casts the argument to the type it
 * needs, so passing the wrong type throws ClassCastException. The branch then either calls a
 * static helper or works out the result itself, returning that result, Unit or null. Branches 16
 * to 21 turn a cursor position into a DeleteSurroundingTextCommand and return null when no
 * boundary is found. The selector is the only state, and it never changes, so a given instance
 * always runs the same branch.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources

import b3.a0_2
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

import com.dorrevo.app.core.di.ContentModule
import com.dorrevo.app.core.di.NetworkModule
import com.dorrevo.app.core.dict.WordDictDao_Impl
import com.dorrevo.app.core.dict.WordDictRepository
import com.dorrevo.app.core.net.ApiFailure
import com.dorrevo.app.core.net.SessionInterceptor
import com.dorrevo.app.feature.assess.AssessApi
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.assess.AssessRepository
import com.dorrevo.app.ui.LegalScreenKt.createWebView as createLegalWebView
import com.dorrevo.app.ui.splashContent
import com.dorrevo.app.ui.CnSubtitleToggleKt.subtitleToggleSemantics

import e0.c1_2
import e0.j2_2
import e0.p_2

import app.sqlite.SqlStatement as a_2

import ka.i_2

import androidx.compose.animation.core.KeyframesSpec

import p0.g0_2

import androidx.compose.foundation.gestures.Orientation

import t2.l_2
import t2.v_2
import t2.z_2

import w2.l0_2
import w2.n_2

import za.f_2

import kotlinx.serialization.json.JsonBuilder

/**
 * sel_ is read on every call and cannot change, so any selector outside 0–28, negatives included,
 * always goes to the else branch.
 */
class SwitchDispatcher(val sel_: Int) : (Any?) -> Any? {

  /**
   * Each branch sits in run so that return@run can end it early, and the value of the when is what
   * invoke returns.
   */
  override fun invoke(arg: Any?): Any? = when(sel_) {
      0 -> run {
          val message = arg as String
          return@run ContentModule.logPrefetch(message)
      }
      1 -> run {
          val builder = arg as f_2
          // Branches 1, 9, 11, 12, 25, 26 and 27 each hand a builder to a configureJson helper; 1,
          // 11 and 25 cast to f_2 and the rest to JsonBuilder.
          return@run NetworkModule.configureJson(builder)
      }
      2 -> run {
          val receiver = arg as z_2
          return@run subtitleToggleSemantics(receiver)
      }
      3 -> run {
          val context = arg as Context
          return@run createLegalWebView(context)
      }
      4 -> run {
          return@run splashContent(arg as KeyframesSpec.KeyframesSpecConfig<Float>)
      }
      5 -> run {
          // Branches 5 to 8 hand the same statement type to different WordDictDao_Impl helpers and
          // return whatever those helpers return.
          return@run WordDictDao_Impl.executeCount(arg as a_2)
      }
      6 -> run {
        return@run WordDictDao_Impl.executeClearWords(arg as a_2)
      }
      7 -> run {
        return@run WordDictDao_Impl.executeClearLemmas(arg as a_2)
      }
      8 -> run {
        return@run WordDictDao_Impl.executeClearVariantPhonetics(arg as a_2)
      }
      9 -> run {
          val builder = arg as JsonBuilder
          return@run WordDictRepository.configureJson(builder)
      }
      10 -> run {
          // Branches 10 and 24 differ only in the v_2 key passed to e, and both pass Unit as the
          // value.
          val receiver = arg as z_2
          (receiver as l_2).e(v_2.e, Unit)
          return@run Unit
      }
      11 -> run {
          val builder = arg as f_2
          return@run ApiFailure.configureJson(builder)
      }
      12 -> run {
          val builder = arg as JsonBuilder
          return@run SessionInterceptor.configureJson(builder)
      }
      13 -> run {
          // This branch returns a Boolean instead of Unit.
          val config = arg as Resources
          // true when the system is in night mode
          (config.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
      }
      14 -> run {
          arg as l0_2
          val measuredWidth = p_2.a_4
          return@run Unit
      }
      15 -> run {
          arg as a0_2
          return@run Unit
      }
      16 -> run {
          val selection = arg as g0_2
          val text = selection.g.b
          // The cursor is the low 32 bits of selection.f, so f = 0x0000000300000005 gives a cursor
          // of 5.
          val cursor = (selection.f and 0xffffffffL).toInt()
          // offset of the code point (or emoji) before the cursor, -1 at the start
          val precedingOffset = if (cursor > 0) {
              val emoji = c1_2.t()
              if (emoji == null) {
                  Character.offsetByCodePoints(text, cursor, -1)
              } else {
                  // A negative start from b falls back to stepping back one code point, so a
                  // cursor above 0 always gives a non-negative offset.
                  val start = emoji.b(text, cursor - 1)
                  if (start < 0) Character.offsetByCodePoints(text, cursor, -1) else start
              }
          } else {
              -1
          }
          if (precedingOffset != -1) {
              // The result is the distance back from the cursor; cursor 5 with a preceding offset
              // of 3 gives DeleteSurroundingTextCommand(2, 0).
              DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - precedingOffset, 0)
          } else {
              null
          }
      }
      17 -> run {
          val selection = arg as g0_2
          val text = selection.g.b
          // p returns -1 when there is nothing after the cursor, and that case maps to null.
          val next = c1_2.p((selection.f and 0xffffffffL).toInt(), text)
          if (next != -1) {
              // The result is the distance forward; cursor 3 with next at 5 gives DeleteSurroundingTextCommand(0, 2).
              DeleteSurroundingTextCommand(0, next - (selection.f and 0xffffffffL).toInt())
          } else {
              null
          }
      }
      18 -> run {
          val selection = arg as g0_2
          // Branches 18 and 20 delete backwards to the returned boundary, and 19 and 21 delete
          // forwards; for example, cursor 10 with e() returning 4 gives
          // DeleteSurroundingTextCommand(6, 0).
          val number = selection.e()
          if (number != null) {
              DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - number.toInt(), 0)
          } else {
              null
          }
      }
      19 -> run {
          val selection = arg as g0_2
          val number = selection.d()
          if (number != null) {
              DeleteSurroundingTextCommand(0, number.toInt() - (selection.f and 0xffffffffL).toInt())
          } else {
              null
          }
      }
      20 -> run {
          val selection = arg as g0_2
          val number = selection.c()
          if (number != null) {
              DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - number.toInt(), 0)
          } else {
              null
          }
      }
      21 -> run {
          val selection = arg as g0_2
          val number = selection.b()
          if (number != null) {
              DeleteSurroundingTextCommand(0, number.toInt() - (selection.f and 0xffffffffL).toInt())
          } else {
              null
          }
      }
      22 -> run {
          val list = arg as List<*>
          // The list needs at least two elements, a Float at index 0 and a Boolean at index 1;
          // [2.5f, false] gives Horizontal with 2.5f.
          val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
          j2_2(orientation, list[0] as Float)
      }
      23 -> run {
          val message = arg as w2.e_2<*>
          val item = message.a
          if (item is n_2) {
              val styles = item.b()
              // A second element is added only when b() is non-null and at least one of its four
              // fields is set; otherwise the result is a one-element list.
              if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                  // When b().a is null, a default SpanStyle is used, and the new element keeps b
                  // and c from the original message.
                  val style = (message.a as n_2).b()?.a ?: androidx.compose.ui.text.SpanStyle()
                  return@run listOf(message, w2.e_2(style, message.b, message.c))
              }
          }
          listOf(message)
      }
      24 -> run {
          val receiver = arg as z_2
          (receiver as l_2).e(v_2.z, Unit)
          return@run Unit
      }
      25 -> run {
          val builder = arg as f_2
          return@run AssessApi.configureJson(builder)
      }
      26 -> run {
          val builder = arg as JsonBuilder
          return@run AssessConsentRepository.configureJson(builder)
      }
      27 -> run {
          val builder = arg as JsonBuilder
          return@run AssessRepository.configureJson(builder)
      }
      28 -> run {
          return@run AssessRepository.createStreamingCallback(arg as MatchResult)
      }
      else -> {
          // This branch lists activities that can handle ACTION_PROCESS_TEXT for plain text and
          // keeps only some of them.
          arg as Context
          val showsAnywhere = arg.packageManager.queryIntentActivities(Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)
          // The capacity is set to the query size because filtering can only shrink the list.
          ArrayList<Any>(showsAnywhere.size).apply {
              for(item_o in showsAnywhere) {
                  // An activity is kept if it belongs to this app, or if it is exported and either
                  // needs no permission or needs one this app holds; 0 is
                  // PackageManager.PERMISSION_GRANTED.
                  if(arg.packageName == item_o.activityInfo.packageName || (item_o.activityInfo.exported && (item_o.activityInfo.permission == null || arg.checkSelfPermission(item_o.activityInfo.permission) == 0))) {
                      add(item_o)
                  }
              }
          }
      }
  }
}
