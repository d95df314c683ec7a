// Stand-in backend (not the product's backend): the stars area of StandInServer: star events from
// lessons and games (stars/event), each game's best stars of a lesson (stars/games) and the week's
// leaderboard of the accounts by the stars they earned this week (leaderboard/week), over
// in-memory state.
package server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAdjusters
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal object StarsRoutes : StandInServer.Module {
    /** The game kinds (stars 1..3, only a better result than the lesson's best earns the difference). */
    private val GAMES = setOf("pop", "whack", "match", "phonics")

    /** The lesson kinds (one star the first time a lesson's section is done). */
    private val LESSON_KINDS = setOf("intro", "mumble", "compare", "cloze", "listen")

    private const val TOP = 10
    private const val TOP_FULL = 50
    private val LESSON = Regex("^k([1-9]\\d*)$")

    /** One account's stars: all-time total, this week's, and the bests and sections already counted. */
    private class Ledger {
        var total = 0L
        var weekKey = ""
        var week = 0L
        /** When the week's total last grew (ties rank the earlier one first). */
        var weekAt = 0L
        val bests = HashMap<String, HashMap<String, Int>>()
        val sections = HashSet<String>()
    }

    private val ledgers = HashMap<Long, Ledger>()
    private var clock = 0L

    override fun route(r: StandInServer.Req): JsonElement? = when ("${r.method} ${r.path}") {
        "POST /stars/event" -> event(StandInServer.authed(r.ex), r.body)
        "GET /stars/games" -> games(StandInServer.authed(r.ex), r.query)
        "GET /leaderboard/week" -> week(StandInServer.authed(r.ex), r.query["full"] == "true")
        else -> null
    }

    private fun weekKey(today: LocalDate = StandInServer.today()) =
        "%d-W%02d".format(today.get(IsoFields.WEEK_BASED_YEAR), today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))

    private fun ledger(id: Long): Ledger = ledgers.getOrPut(id) { Ledger() }.also {
        val key = weekKey()
        if (it.weekKey != key) { it.weekKey = key; it.week = 0; it.weekAt = 0 }
    }

    private fun credit(id: Long, stars: Int) {
        val l = ledger(id)
        l.total += stars
        l.week += stars
        l.weekAt = ++clock
    }

    private fun lessonId(b: JsonObject): String {
        val id = StandInServer.str(b, "lessonId")
        if (!LESSON.matches(id)) throw StandInServer.Fail(400, "BAD_REQUEST", "lessonId 无效")
        return id
    }

    private fun event(a: StandInServer.Account, b: JsonObject): JsonElement {
        val kind = StandInServer.str(b, "kind")
        val lesson = lessonId(b)
        val l = ledger(a.id)
        val before = rankOf(a.id)
        val beforeWeek = l.week
        var best: Int? = null
        val awarded = when (kind) {
            in GAMES -> {
                val stars = (b["stars"] as? JsonPrimitive)?.intOrNull
                if (stars == null || stars !in 1..3) throw StandInServer.Fail(400, "BAD_REQUEST", "stars 须为 1..3")
                val bests = l.bests.getOrPut(lesson) { HashMap() }
                val old = bests[kind] ?: 0
                if (stars > old) bests[kind] = stars
                best = bests[kind]
                maxOf(0, stars - old)
            }
            in LESSON_KINDS -> if (l.sections.add("$lesson/$kind")) 1 else 0
            else -> throw StandInServer.Fail(400, "BAD_REQUEST", "未知 kind")
        }
        if (awarded > 0) credit(a.id, awarded)
        val after = rankOf(a.id)
        return buildJsonObject {
            put("awarded", awarded)
            put("reason", if (awarded > 0) "ok" else "duplicate")
            put("totalStars", l.total)
            put("weekStars", l.week)
            if (awarded > 0) putJsonObject("leaderboard") {
                putJsonObject("before") { put("weekStars", beforeWeek); put("rank", before) }
                putJsonObject("after") { put("weekStars", l.week); put("rank", after) }
            }
            if (best != null) put("bestStars", best)
        }
    }

    private fun games(a: StandInServer.Account, q: Map<String, String>): JsonElement {
        val lesson = q["lessonId"]?.takeIf { LESSON.matches(it) } ?: throw StandInServer.Fail(400, "BAD_REQUEST", "lessonId 无效")
        val bests = ledger(a.id).bests[lesson].orEmpty()
        return buildJsonObject { GAMES.forEach { put(it, bests[it] ?: 0) } }
    }

    /** The accounts with stars this week, best first (ties: who got there first). */
    private fun ranking(): List<Pair<StandInServer.Account, Ledger>> =
        StandInServer.accounts.values.map { it to ledger(it.id) }.filter { it.second.week > 0 }
            .sortedWith(compareByDescending<Pair<StandInServer.Account, Ledger>> { it.second.week }.thenBy { it.second.weekAt })

    private fun rankOf(id: Long): Int? = ranking().indexOfFirst { it.first.id == id }.takeIf { it >= 0 }?.plus(1)

    private fun week(a: StandInServer.Account, full: Boolean): JsonElement {
        val board = ranking()
        val mine = board.indexOfFirst { it.first.id == a.id }
        val top = board.take(if (full) TOP_FULL else TOP)
        val today = StandInServer.today()
        val ends = today.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).atStartOfDay(StandInServer.ZONE)
        fun row(i: Int) = buildJsonObject {
            put("rank", i + 1)
            put("nickname", board[i].first.nickname)
            put("avatarSticker", null as String?)
            put("stars", board[i].second.week)
        }
        return buildJsonObject {
            put("weekKey", weekKey(today))
            put("endsAt", ends.toOffsetDateTime().toString())
            putJsonArray("top") { top.indices.forEach { add(row(it)) } }
            putJsonArray("neighbors") {
                if (mine >= top.size) ((mine - 2).coerceAtLeast(0)..(mine + 2).coerceAtMost(board.size - 1)).forEach { add(row(it)) }
            }
            put("groupSize", board.size)
            putJsonObject("me") {
                put("rank", if (mine >= 0) mine + 1 else null)
                put("stars", ledger(a.id).week)
                put("inTop", mine in top.indices)
            }
        }
    }

    /** Gives the account holding this phone or e-mail stars this week, as its own games would. */
    @JvmStatic
    fun addWeekStars(target: String, stars: Int) = synchronized(StandInServer.lock) {
        val a = StandInServer.account(target) ?: error("no account $target")
        credit(a.id, stars)
    }

    /** The best stars of the account holding this phone or e-mail in a lesson's game (0 when none). */
    @JvmStatic
    fun bestOf(target: String, lessonId: String, game: String): Int = synchronized(StandInServer.lock) {
        val a = StandInServer.account(target) ?: error("no account $target")
        ledger(a.id).bests[lessonId]?.get(game) ?: 0
    }

    /** This week's stars of the account holding this phone or e-mail. */
    @JvmStatic
    fun weekStarsOf(target: String): Long = synchronized(StandInServer.lock) {
        ledger((StandInServer.account(target) ?: error("no account $target")).id).week
    }

    /** Sets the nickname of the account holding this phone or e-mail, as its profile would. */
    @JvmStatic
    fun setNickname(target: String, nickname: String) = synchronized(StandInServer.lock) {
        StandInServer.account(target)?.nickname = nickname
    }
}
