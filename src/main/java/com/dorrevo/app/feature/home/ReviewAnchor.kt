package com.dorrevo.app.feature.home

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.feature.auth.UserCache
import java.time.LocalDate

/**
 * 跨日持久复习锚点。记录钉住的 [com.dorrevo.app.core.content.TuLessonId]，连同钉日与写入者 uid。
 * 单槽：新写入覆盖旧值。存于 `tm_native_prefs`。
 *
 * 跨日判定：无钉 ⇒ 让位；钉日 == 今天 ⇒ 钉住；钉日非今天时 hold 为 false ⇒ 保持不清，
 * hold ∧ yieldIfHeld ⇒ 让位并清钉，hold ∧ ¬yieldIfHeld ⇒ 钉住。
 * 钉不属当前用户时一律清除。
 */
object ReviewAnchor {
  private fun prefs(context: Context): SharedPreferences =
    context.getSharedPreferences("tm_native_prefs", Context.MODE_PRIVATE)

  // why: 锚点只属其写入者。无 uid 或账号不符 → false（调用方不用锚点）。
  private fun ownedByCurrentUser(context: Context): Boolean {
    val uid = prefs(context).getString("tm_review_anchor_uid", null) ?: return false
    return if (uid == uid(context)) true else {
      clear(context)        // 换号/退出遗留一律清，不跨人复现
      false
    }
  }

  /** 钉住[lessonId]，置今天 + 当前 uid。非 bundle 忽略。 */
  fun set(context: Context, lessonId: String, today: LocalDate = LocalDate.now()) {
    if (!TuLessonId.INSTANCE.isBundleId(lessonId)) return
    prefs(context).edit {
      putString("tm_review_anchor_lesson", lessonId)
      // LocalDate.toString gives ISO yyyy-MM-dd, and resolve compares dates as plain strings, so
      // `today` must use the same format.
      putString("tm_review_anchor_date", today.toString())
      putString("tm_review_anchor_uid", uid(context))
    }
  }

  /** 清空锚点。 */
  fun clear(context: Context) {
    prefs(context).edit {
      remove("tm_review_anchor_lesson"); remove("tm_review_anchor_date"); remove("tm_review_anchor_uid")
    }
  }

  /**
   * 当前该用的 [com.dorrevo.app.core.content.TuLessonId]；无钉返回 null。
   * @param hold 为 false 时，非今天的钉保持不清，返回 null。
   * @param yieldIfHeld hold 为 true 时：true → 清钉返 null；false → 沿用非今天的钉。
   */
  fun current(context: Context, hold: Boolean, yieldIfHeld: Boolean, today: LocalDate = LocalDate.now()): String? {
    // Ownership runs first, so an anchor left by another account is cleared before anything is
    // read.
    if (!ownedByCurrentUser(context)) return null    // 无钉或非当前用户的钉 → null
    val lesson = prefs(context).getString("tm_review_anchor_lesson", null)
    val date = prefs(context).getString("tm_review_anchor_date", null)
    return when (val v = resolve(lesson, date, today.toString(), hold, yieldIfHeld)) {
      is AnchorVerdict.Keep -> v.lessonId
      // Stored values stay untouched, so a later call with `hold` set can still return this
      // anchor.
      is AnchorVerdict.Hold -> null                 // 保持不清
      is AnchorVerdict.Yield -> { clear(context); null }
    }
  }

  /** 纯跨日决策（无 Android 依赖）。任一字段为 null ⇒ 无钉。 */
  internal fun resolve(lesson: String?, date: String?, today: String, hold: Boolean, yieldIfHeld: Boolean): AnchorVerdict =
    when {
      // Yield also makes current() clear any keys left over from a partial write.
      lesson == null || date == null -> AnchorVerdict.Yield.INSTANCE   // 无钉 → 让位
      // The same-day check comes before `hold`, so today's anchor is kept whatever the flags say.
      date == today -> AnchorVerdict.Keep(lesson)             // 当天的钉 → 沿用
      hold -> if (yieldIfHeld) AnchorVerdict.Yield.INSTANCE else AnchorVerdict.Keep(lesson)
      else -> AnchorVerdict.Hold.INSTANCE                              // 保持不清
    }

  // why: 未登录 ⇒ ""，不同于任一真 uid。
  private fun uid(context: Context): String = UserCache.userId(context)?.toString() ?: ""
}
