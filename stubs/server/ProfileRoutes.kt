// Stand-in backend (not the product's backend): the profile area. GET profile answers the "我的"
// page's aggregate of the caller's account (nickname, avatar sticker, companion days, stars,
// vocabulary size, the count of its word book in WordsRoutes); PUT profile/avatar stores the chosen sticker. State is in memory, per account.
package server

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object ProfileRoutes : StandInServer.Module {
    /** The sticker ids the app's picker offers (TuStickers); any other id is refused. */
    private val STICKERS = setOf(
        "bluebird", "owl", "penguin", "parrot", "chick", "duck", "flamingo", "peacock", "bear", "rabbit",
        "cat", "dog", "panda", "fox", "frog", "koala", "pig", "tiger", "lion", "elephant", "giraffe", "whale",
        "octopus", "dolphin", "crab", "turtle", "squid", "clownfish", "bee", "ladybug", "butterfly",
        "unicorn", "dragon", "robot", "alien", "ghost", "teddy", "rocket", "train", "plane", "ball",
        "balloon", "kite", "guitar", "rainbow", "strawberry", "orange", "watermelon", "avocado", "pineapple",
        "grape", "apple", "banana", "peach", "lemon", "blueberry", "cherry", "kiwi",
    )

    /** Per account: the avatar sticker, and the stars other areas credit. */
    private class Profile {
        var avatarSticker: String? = null
        var totalStars = 0L
        val weekStars = HashMap<String, Long>()
    }

    private val profiles = HashMap<Long, Profile>()

    private fun of(id: Long) = profiles.getOrPut(id) { Profile() }

    private fun weekKey(): String = StandInServer.today().with(java.time.DayOfWeek.MONDAY).toString()

    override fun route(r: StandInServer.Req): JsonElement? = when ("${r.method} ${r.path}") {
        "GET /profile" -> profile(StandInServer.authed(r.ex))
        "PUT /profile/avatar" -> {
            val me = StandInServer.authed(r.ex)
            val id = StandInServer.str(r.body, "stickerId").trim()
            if (id !in STICKERS) throw StandInServer.Fail(400, "AVATAR_INVALID", "这个头像不存在")
            of(me.id).avatarSticker = id
            StandInServer.ok()
        }
        else -> null
    }

    private fun profile(a: StandInServer.Account): JsonElement {
        val p = of(a.id)
        // Companion days count the first day as day 1.
        val days = ChronoUnit.DAYS.between(LocalDate.parse(a.firstLaunchDate), StandInServer.today()).toInt() + 1
        return buildJsonObject {
            put("nickname", a.nickname)
            put("avatarSticker", p.avatarSticker)
            put("eggDays", days)
            put("totalStars", p.totalStars)
            put("weekStars", p.weekStars[weekKey()] ?: 0L)
            put("vocabCount", WordsRoutes.countOf(a.id))
        }
    }

    /** Credits stars to an account (what a stars endpoint does when a lesson awards them). */
    @JvmStatic fun addStars(identifier: String, n: Long) = synchronized(StandInServer.lock) {
        val p = of(StandInServer.byIdentifier(identifier)!!.id)
        p.totalStars += n
        p.weekStars.merge(weekKey(), n, Long::plus)
    }

    /** The avatar sticker stored for the account holding this phone or e-mail. */
    @JvmStatic fun avatarOf(identifier: String): String? = synchronized(StandInServer.lock) {
        StandInServer.byIdentifier(identifier)?.let { profiles[it.id]?.avatarSticker }
    }
}
