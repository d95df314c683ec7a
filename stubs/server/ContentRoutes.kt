// Stand-in backend (not the product's backend): the content area of StandInServer: the course list
// (courses), the check-in calendar as Home reads it (checkin/calendar), signed lesson URLs
// (content/sign) and the remote app config (app-config), over in-memory state.
package server

import java.time.LocalDate
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Each account's study record by date: the lessons studied that day (seconds, completed) and
 * whether the day counts as checked in or made up. `courses` reads the completed lessons from it,
 * `checkin/calendar` reports it; progress and check-in routes of other areas write it (a day is
 * checked in once a lesson is completed on it).
 */
internal object Study {
    class Lesson(var durationSeconds: Int = 0, var completed: Boolean = false)

    class Day {
        var checkedIn = false
        var madeUp = false
        /** The date the make-up of this day was done on, when [madeUp]. */
        var madeUpOn: String? = null
        val lessons = LinkedHashMap<String, Lesson>()
    }

    const val MONTHLY_MAKEUPS = 3
    const val UNLOCK_SECONDS = 600

    private val byAccount = HashMap<Long, TreeMap<String, Day>>()

    fun of(a: StandInServer.Account): TreeMap<String, Day> = byAccount.getOrPut(a.id) { TreeMap() }

    /** Records study of a lesson (server id kN) on a date; completing it checks the day in. */
    fun record(a: StandInServer.Account, date: String, lessonId: String, seconds: Int, completed: Boolean) {
        val day = of(a).getOrPut(date) { Day() }
        val l = day.lessons.getOrPut(lessonId) { Lesson() }
        l.durationSeconds += seconds
        if (completed) {
            l.completed = true
            day.checkedIn = true
        }
    }

    /** The days (N of kN) the account has completed on any date. */
    fun completedDays(a: StandInServer.Account): Set<Int> =
        of(a).values.flatMap { d -> d.lessons.filter { it.value.completed }.keys }
            .mapNotNull { it.removePrefix("k").toIntOrNull() }.toSet()
}

internal object ContentRoutes : StandInServer.Module {
    private val json = Json { ignoreUnknownKeys = true }
    private val signKey = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }
    private const val SIGN_TTL_SECONDS = 3600L
    private val SIGNABLE = Regex("^/lessons/[a-zA-Z0-9_-]+/[a-zA-Z0-9_./-]{1,128}$")

    /** Per-account overrides of the config's features (a test's own call sets them). */
    private val featureOverrides = HashMap<Long, JsonObject>()

    /** Overrides of the config's features for every caller, guests too (a test's own call sets them). */
    private var allOverrides = JsonObject(emptyMap())

    /** The paths signed for each account, in order. */
    private val signed = HashMap<Long, MutableList<String>>()

    override fun route(r: StandInServer.Req): JsonElement? = when ("${r.method} ${r.path}") {
        "GET /courses" -> courses(StandInServer.authed(r.ex))
        "GET /checkin/calendar" -> calendar(StandInServer.authed(r.ex), r.query)
        "POST /content/sign" -> sign(StandInServer.authed(r.ex), r)
        "GET /app-config" -> appConfig(r)
        else -> null
    }

    // ---- courses ----

    /** The released lessons from the media host's titles.json: id kidsN -> (day, Chinese title, English title). */
    private fun released(): List<Triple<Int, String, String>> {
        val f = java.io.File(StandInServer.dataDir, "lessons/titles.json")
        val titles = json.parseToJsonElement(f.readText()).jsonObject["titles"]?.jsonObject ?: return emptyList()
        return titles.mapNotNull { (id, v) ->
            val day = id.removePrefix("kids").toIntOrNull() ?: return@mapNotNull null
            val o = v.jsonObject
            Triple(day, o["t"]?.jsonPrimitive?.content.orEmpty(), o["te"]?.jsonPrimitive?.content.orEmpty())
        }.sortedBy { it.first }
    }

    /**
     * The account's course list: days completed, the first day not completed open (today's
     * lesson), later days locked until the earlier ones are done.
     */
    private fun courses(a: StandInServer.Account): JsonElement {
        val done = Study.completedDays(a)
        val lessons = released()
        val today = lessons.firstOrNull { it.first !in done }?.first ?: lessons.lastOrNull()?.first
        return buildJsonObject {
            put("todayLessonId", today?.let { "k$it" })
            putJsonArray("packs") {
                add(buildJsonObject {
                    put("packId", "kids")
                    putJsonArray("days") {
                        lessons.forEachIndexed { i, (day, cn, en) ->
                            add(buildJsonObject {
                                put("slot", i + 1)
                                put("type", "lesson")
                                put("lessonId", "k$day")
                                put("titleEn", en)
                                put("titleCn", cn)
                                put("state", when {
                                    day in done -> "completed"
                                    today != null && day > today -> "locked"
                                    else -> "available"
                                })
                            })
                        }
                    }
                })
            }
        }
    }

    // ---- check-in calendar ----

    private fun calendar(a: StandInServer.Account, q: Map<String, String>): JsonElement {
        val from = q["from"]?.let { LocalDate.parse(it) } ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 from")
        val to = q["to"]?.let { LocalDate.parse(it) } ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 to")
        val record = Study.of(a)
        val today = StandInServer.today().toString()
        val month = today.substring(0, 7)
        val todaySeconds = record[today]?.lessons?.values?.sumOf { it.durationSeconds } ?: 0
        return buildJsonObject {
            put("totalDays", record.values.count { it.checkedIn || it.madeUp })
            putJsonArray("days") {
                record.subMap(from.toString(), true, to.toString(), true).forEach { (date, d) ->
                    add(buildJsonObject {
                        put("date", date)
                        put("checkedIn", d.checkedIn)
                        put("madeUp", d.madeUp)
                        putJsonArray("lessons") {
                            d.lessons.forEach { (id, l) ->
                                add(buildJsonObject {
                                    put("lessonId", id)
                                    put("durationSeconds", l.durationSeconds)
                                    put("completed", l.completed)
                                })
                            }
                        }
                    })
                }
            }
            putJsonObject("makeup") {
                put("monthQuotaLeft", Study.MONTHLY_MAKEUPS - record.values.count { it.madeUpOn?.startsWith(month) == true })
                put("monthlyQuota", Study.MONTHLY_MAKEUPS)
                put("todaySeconds", todaySeconds)
                put("unlockSeconds", Study.UNLOCK_SECONDS)
                put("unlocked", todaySeconds >= Study.UNLOCK_SECONDS)
                put("todayUsed", record.values.any { it.madeUpOn == today })
            }
        }
    }

    // ---- content signing ----

    /**
     * Signs /lessons/... paths as URLs on this server that carry an expiry and an HMAC. A lesson
     * beyond day 1 asks for a membership when the account's config has the paywall on.
     */
    private fun sign(a: StandInServer.Account, r: StandInServer.Req): JsonElement {
        val uris = r.body["uris"]?.jsonArray?.map { it.jsonPrimitive.content }
            ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 uris")
        val paywalled = features(a)["freeAccess"]?.jsonPrimitive?.content == "false" && !MemberRoutes.entitled(a)
        val expiresAt = System.currentTimeMillis() / 1000 + SIGN_TTL_SECONDS
        val urls = uris.associateWith { path ->
            if (!SIGNABLE.matches(path) || ".." in path) throw StandInServer.Fail(400, "BAD_REQUEST", "路径不可签: $path")
            val day = path.split('/')[2].removePrefix("kids").toIntOrNull()
            if (paywalled && day != null && day > 1) throw StandInServer.Fail(403, "PAYWALL_REQUIRED", "开通会员解锁全部课程")
            "${StandInServer.origin}$path?exp=$expiresAt&sig=${hmac("$path|$expiresAt")}"
        }
        signed.getOrPut(a.id) { ArrayList() }.addAll(uris)
        return buildJsonObject {
            put("expiresAt", expiresAt)
            put("refreshAheadSeconds", 600)
            putJsonObject("urls") { urls.forEach { (k, v) -> put(k, v) } }
        }
    }

    private fun hmac(text: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signKey, "HmacSHA256")) }
        return mac.doFinal(text.toByteArray()).take(12).joinToString("") { "%02x".format(it) }
    }

    // ---- app config ----

    /** The oldest build the config asks for, and the features per platform. */
    private const val MIN_BUILD = 1
    private val baseFeatures = mapOf(
        "android" to buildJsonObject {
            put("assess", true); put("games", true); put("leaderboard", true); put("iap", false)
            put("wechatLogin", false); put("makeup", true); put("parentTab", true); put("freeAccess", true)
            put("billingVisible", false); put("purchaseOpen", false); put("parentGuide", true)
            put("parentGuideAutoPlay", true); put("referralCode", false); put("wechatPay", false)
        },
        "ios" to buildJsonObject {
            put("assess", true); put("games", true); put("leaderboard", true); put("iap", true)
            put("wechatLogin", false); put("makeup", true); put("parentTab", true); put("freeAccess", true)
            put("billingVisible", false); put("purchaseOpen", false); put("parentGuide", true)
            put("parentGuideAutoPlay", true); put("referralCode", false); put("wechatPay", false)
        },
    )

    /** The features an account sees on Android: the platform's, with the account's overrides. */
    private fun features(a: StandInServer.Account?, platform: String = "android"): JsonObject {
        val base = JsonObject(baseFeatures.getValue(platform) + allOverrides)
        val over = a?.let { featureOverrides[it.id] } ?: return base
        return JsonObject(base + over)
    }

    private fun appConfig(r: StandInServer.Req): JsonElement {
        val platform = r.query["platform"]?.takeIf { it in baseFeatures }
            ?: throw StandInServer.Fail(400, "BAD_REQUEST", "platform 不对")
        r.query["build"]?.toIntOrNull() ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 build")
        // Per-user flags only for a signed-in caller; a bad token is answered as a guest.
        val account = StandInServer.bearer(r.ex)?.let { runCatching { StandInServer.authed(r.ex) }.getOrNull() }
        return buildJsonObject {
            put("minBuild", MIN_BUILD)
            put("features", features(account, platform))
            putJsonObject("scoreMapping") { put("addBelowScore", 80); put("addPoints", 10); put("floor", 65) }
        }
    }

    // ---- test hooks (a test's own calls) ----

    /** Records a lesson studied (and completed) by the account holding this phone or e-mail on a date. */
    @JvmStatic
    fun recordStudy(identifier: String, date: String, lessonId: String, seconds: Int, completed: Boolean) = synchronized(StandInServer.lock) {
        Study.record(StandInServer.account(identifier)!!, date, lessonId, seconds, completed)
    }

    /** The /lessons paths the server signed for the account holding this phone or e-mail. */
    @JvmStatic
    fun signedPaths(identifier: String): List<String> = synchronized(StandInServer.lock) {
        signed[StandInServer.account(identifier)?.id].orEmpty().toList()
    }

    /** Sets per-account config features (e.g. {"freeAccess":false,"purchaseOpen":true}). */
    @JvmStatic
    fun setFeatures(identifier: String, features: String) = synchronized(StandInServer.lock) {
        featureOverrides[StandInServer.account(identifier)!!.id] = json.parseToJsonElement(features).jsonObject
    }

    /** Sets config features for every caller, guests included ("{}" clears them). */
    @JvmStatic
    fun setFeaturesForAll(features: String) = synchronized(StandInServer.lock) {
        allOverrides = json.parseToJsonElement(features).jsonObject
    }
}
