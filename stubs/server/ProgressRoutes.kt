// Stand-in backend (not the product's backend): the progress area of StandInServer: making up a
// missed check-in day (checkin/makeup), study time reported by the app (progress/duration) and the
// diagnostics log (diag/log: crash records and playback events), over in-memory state. The check-in
// and study record is ContentRoutes' Study, which checkin/calendar reports.
package server

import java.time.LocalDate
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

internal object ProgressRoutes : StandInServer.Module {
    /** How far back a missed day can still be made up. */
    private const val MAKEUP_WINDOW_DAYS = 30L

    /** The most seconds one duration report may carry (the app reports every few minutes). */
    private const val MAX_REPORT_SECONDS = 3600

    private val LESSON_ID = Regex("^k\\d+$")

    /** Diagnostic entries (diag/log bodies) by account, in arrival order. */
    private val diag = HashMap<Long, MutableList<JsonObject>>()

    /** Accounts whose duration reports find no network: the connection drops before an answer. */
    private val unreachable = HashSet<Long>()

    /** Duration reports dropped so far, by account. */
    private val dropped = HashMap<Long, Int>()

    override fun route(r: StandInServer.Req): JsonElement? = when ("${r.method} ${r.path}") {
        "POST /checkin/makeup" -> makeup(StandInServer.authed(r.ex), r.body)
        "POST /progress/duration" -> duration(StandInServer.authed(r.ex), r)
        "POST /diag/log" -> diagLog(StandInServer.authed(r.ex), r.body)
        else -> null
    }

    private fun today(): LocalDate = StandInServer.today()

    // ---- make-up ----

    /**
     * Makes up a missed day of the last 30: only once today's study reaches the unlock time, one
     * make-up a day, [Study.MONTHLY_MAKEUPS] a month.
     */
    private fun makeup(a: StandInServer.Account, b: JsonObject): JsonElement {
        val dayText = StandInServer.str(b, "day")
        val day = runCatching { LocalDate.parse(dayText) }.getOrNull()
            ?: throw StandInServer.Fail(400, "MAKEUP_BAD_DAY", "日期不对")
        val today = today()
        val record = Study.of(a)
        if (!day.isBefore(today) || day.isBefore(today.minusDays(MAKEUP_WINDOW_DAYS))) {
            throw StandInServer.Fail(400, "MAKEUP_BAD_DAY", "只能补最近 $MAKEUP_WINDOW_DAYS 天内漏掉的日子")
        }
        val existing = record[dayText]
        if (existing != null && (existing.checkedIn || existing.madeUp)) {
            throw StandInServer.Fail(400, "MAKEUP_BAD_DAY", "这一天已经签到了")
        }
        val todayText = today.toString()
        val todaySeconds = record[todayText]?.lessons?.values?.sumOf { it.durationSeconds } ?: 0
        if (todaySeconds < Study.UNLOCK_SECONDS) throw StandInServer.Fail(409, "MAKEUP_LOCKED")
        if (record.values.any { it.madeUpOn == todayText }) throw StandInServer.Fail(409, "MAKEUP_DAILY_LIMIT")
        val month = todayText.substring(0, 7)
        val used = record.values.count { it.madeUpOn?.startsWith(month) == true }
        if (used >= Study.MONTHLY_MAKEUPS) throw StandInServer.Fail(409, "MAKEUP_QUOTA_EXHAUSTED")
        record.getOrPut(dayText) { Study.Day() }.apply {
            madeUp = true
            madeUpOn = todayText
        }
        return buildJsonObject {
            put("day", dayText)
            put("monthQuotaLeft", Study.MONTHLY_MAKEUPS - used - 1)
            put("totalDays", record.values.count { it.checkedIn || it.madeUp })
        }
    }

    // ---- study time ----

    /** Adds the reported seconds of a lesson (server id kN) to today's study record. */
    private fun duration(a: StandInServer.Account, r: StandInServer.Req): JsonElement {
        if (a.id in unreachable) {
            dropped[a.id] = (dropped[a.id] ?: 0) + 1
            r.ex.close()
            return StandInServer.ok()
        }
        val b = r.body
        val lessonId = StandInServer.str(b, "lessonId")
        if (!LESSON_ID.matches(lessonId)) throw StandInServer.Fail(400, "LESSON_NOT_FOUND", "没有这节课")
        val seconds = (b["seconds"] as? JsonPrimitive)?.intOrNull
            ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 seconds")
        if (seconds !in 1..MAX_REPORT_SECONDS) throw StandInServer.Fail(400, "BAD_REQUEST", "seconds 不对")
        Study.record(a, today().toString(), lessonId, seconds, completed = false)
        return StandInServer.ok()
    }

    // ---- diagnostics ----

    /** Keeps a diagnostic entry: level and message required, the lengths the app trims to. */
    private fun diagLog(a: StandInServer.Account, b: JsonObject): JsonElement {
        val level = StandInServer.str(b, "level")
        val message = StandInServer.str(b, "message")
        val limits = mapOf("message" to 500, "context" to 5000, "userAgent" to 500, "browser" to 50, "os" to 50,
            "appVersion" to 20, "phase" to 20)
        for ((key, max) in limits) {
            val v = StandInServer.opt(b, key) ?: continue
            if (v.length > max) throw StandInServer.Fail(400, "BAD_REQUEST", "$key 超长")
        }
        if (level !in setOf("debug", "info", "warn", "error")) throw StandInServer.Fail(400, "BAD_REQUEST", "level 不对")
        if (message.isBlank()) throw StandInServer.Fail(400, "BAD_REQUEST", "message 为空")
        diag.getOrPut(a.id) { ArrayList() }.add(b)
        return StandInServer.ok()
    }

    // ---- test hooks (a test's own calls) ----

    /** The diag/log bodies the account holding this phone or e-mail sent, as JSON text. */
    @JvmStatic
    fun diagLogs(identifier: String): List<String> = synchronized(StandInServer.lock) {
        diag[StandInServer.account(identifier)!!.id].orEmpty().map { it.toString() }
    }

    /** Today's study seconds (China's day) of the account holding this phone or e-mail, by lesson. */
    @JvmStatic
    fun todaySeconds(identifier: String): Map<String, Int> = synchronized(StandInServer.lock) {
        Study.of(StandInServer.account(identifier)!!)[today().toString()]?.lessons
            ?.mapValues { it.value.durationSeconds }.orEmpty()
    }

    /** Makes the duration reports of this account find no network (or the network again). */
    @JvmStatic
    fun unreachable(identifier: String, on: Boolean) = synchronized(StandInServer.lock) {
        val id = StandInServer.account(identifier)!!.id
        if (on) unreachable.add(id) else unreachable.remove(id)
    }

    /** How many duration reports of this account found no network. */
    @JvmStatic
    fun droppedReports(identifier: String): Int = synchronized(StandInServer.lock) {
        dropped[StandInServer.account(identifier)!!.id] ?: 0
    }

    /** Sets the date the account was first seen on (as if registered then), so earlier days count as missed. */
    @JvmStatic
    fun registeredOn(identifier: String, date: String) = synchronized(StandInServer.lock) {
        StandInServer.account(identifier)!!.firstLaunchDate = date
    }

    /** Records a make-up of [day] done on [on], as an earlier make-up the account spent. */
    @JvmStatic
    fun madeUpEarlier(identifier: String, day: String, on: String) = synchronized(StandInServer.lock) {
        Study.of(StandInServer.account(identifier)!!).getOrPut(day) { Study.Day() }.apply {
            madeUp = true
            madeUpOn = on
        }
    }
}
