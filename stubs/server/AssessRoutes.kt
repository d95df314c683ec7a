// Stand-in pronunciation assessment and lesson completion of the stand-in server (not the product's
// backend, and no speech-scoring service): assess/consent-status, assess/consent, assess (with a
// daily quota), trial/assess and progress/complete (into ContentRoutes' Study record), over
// in-memory state. The scoring is a plain
// rule of its own over the uploaded 16 kHz mono 16-bit PCM: the audio is cut into one equal slice
// per word of the reference text and each slice scores by its loudness; a silent slice is a word
// left out.
package server

import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal object AssessRoutes : StandInServer.Module {
    /** Scored uploads a free account may make a day. */
    const val DAILY_QUOTA = 3

    /** Trial assessments a guest device may make. */
    const val TRIAL_LIMIT = 1

    /** Lessons the served content holds (kids1..kidsN = k1..kN). */
    private fun lessons(): Int =
        java.io.File(StandInServer.dataDir, "lessons").listFiles { f -> f.isDirectory && f.name.startsWith("kids") }?.size ?: 0

    private class Usage(var day: String, var used: Int)

    private val consent = HashMap<Long, Boolean>()
    private val usage = HashMap<Long, Usage>()
    private val trials = HashMap<String, Int>()

    override fun route(r: StandInServer.Req): JsonElement? = when ("${r.method} ${r.path}") {
        "GET /assess/consent-status" -> buildJsonObject { put("consented", consent[StandInServer.authed(r.ex).id] == true) }
        "POST /assess/consent" -> {
            val a = StandInServer.authed(r.ex)
            consent[a.id] = (r.body["consent"] as? JsonPrimitive)?.content == "true"
            StandInServer.ok()
        }
        "POST /assess" -> assess(r)
        "POST /trial/assess" -> trialAssess(r)
        "POST /progress/complete" -> complete(StandInServer.authed(r.ex), r.body)
        else -> null
    }

    // ---- Test hooks ----

    /** Whether the account holding this phone or e-mail has granted the voice-upload consent. */
    @JvmStatic fun consented(target: String): Boolean = synchronized(StandInServer.lock) {
        consent[StandInServer.byIdentifier(target)!!.id] == true
    }

    /** Uses up today's assessments of the account holding this phone or e-mail. */
    @JvmStatic fun spendQuota(target: String) = synchronized(StandInServer.lock) {
        usage[StandInServer.byIdentifier(target)!!.id] = Usage(today(), DAILY_QUOTA)
    }

    /** The server lesson ids the account holding this phone or e-mail has completed, in order. */
    @JvmStatic fun completed(target: String): List<String> = synchronized(StandInServer.lock) {
        Study.completedDays(StandInServer.byIdentifier(target)!!).sorted().map { "k$it" }
    }

    // ---- Assess ----

    private fun assess(r: StandInServer.Req): JsonElement {
        val a = StandInServer.authed(r.ex)
        val form = multipart(r)
        if (consent[a.id] != true) throw StandInServer.Fail(403, "ASSESS_NO_CONSENT", "未授权上传录音")
        val use = usage.getOrPut(a.id) { Usage(today(), 0) }
        if (use.day != today()) { use.day = today(); use.used = 0 }
        if (use.used >= DAILY_QUOTA) throw StandInServer.Fail(429, "ASSESS_QUOTA_EXCEEDED", "今天的测评次数用完了")
        val audio = form.files["audio"] ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 audio")
        val pcm = if (form.fields["gz"] == "1") GZIPInputStream(ByteArrayInputStream(audio)).readBytes() else audio
        val text = form.fields["text"] ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 text")
        val scored = score(pcm, text)
        use.used++
        return scored(DAILY_QUOTA - use.used, DAILY_QUOTA)
    }

    private fun trialAssess(r: StandInServer.Req): JsonElement {
        val form = multipart(r)
        val device = form.fields["device"] ?: r.ex.remoteAddress.address.hostAddress
        val used = trials[device] ?: 0
        if (used >= TRIAL_LIMIT) throw StandInServer.Fail(429, "TRIAL_ASSESS_USED", "试用次数用完了")
        val audio = form.files["audio"] ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 audio")
        val text = form.fields["text"] ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 text")
        val scored = score(audio, text)
        trials[device] = used + 1
        return scored(null, null)
    }

    /** The scores of one upload; answers on [scored] with the day's quota. */
    private class Scored(val words: List<Pair<String, Int?>>) {
        operator fun invoke(remaining: Int?, quota: Int?): JsonElement {
            val said = words.mapNotNull { it.second }
            val overall = said.sum().toDouble() / words.size
            return buildJsonObject {
                put("overall", overall.roundToInt())
                put("accuracy", if (said.isEmpty()) 0 else said.average().roundToInt())
                put("fluency", overall.roundToInt())
                put("integrity", (100.0 * said.size / words.size).roundToInt())
                put("standard", overall.roundToInt())
                putJsonArray("words") {
                    val sliceMs = words.size.let { n -> (durationMs / n) }
                    words.forEachIndexed { i, (word, s) ->
                        addJsonObject {
                            put("word", word)
                            put("score", s ?: 0)
                            put("dp", if (s == null) "16" else "0")
                            put("begMs", i * sliceMs)
                            put("endMs", (i + 1) * sliceMs)
                        }
                    }
                }
                remaining?.let { put("remainingToday", it) }
                quota?.let { put("dailyQuota", it) }
            }
        }

        var durationMs = 0
    }

    /**
     * The rule: one equal slice of the audio per word; a slice's RMS level from -50 dBFS (0) to
     * -20 dBFS (100) is the word's score, and a slice below -50 dBFS is a word left out (null).
     * Audio with no word said is refused as no speech.
     */
    private fun score(pcm: ByteArray, text: String): Scored {
        val words = text.split(Regex("\\s+")).map { it.trim { c -> !c.isLetterOrDigit() && c != '\'' } }.filter { it.isNotEmpty() }
        if (words.isEmpty()) throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 text")
        val samples = pcm.size / 2
        val per = samples / words.size
        val scores = words.mapIndexed { i, _ ->
            var sum = 0.0
            for (s in i * per until (i + 1) * per) {
                val v = ((pcm[2 * s + 1].toInt() shl 8) or (pcm[2 * s].toInt() and 0xff)).toShort().toDouble() / 32768.0
                sum += v * v
            }
            val rms = if (per == 0) 0.0 else sqrt(sum / per)
            val db = if (rms <= 0.0) -100.0 else 20 * log10(rms)
            if (db < -50) null else ((db + 50) * 100 / 30).coerceIn(0.0, 100.0).roundToInt()
        }
        if (scores.all { it == null }) throw StandInServer.Fail(422, "ASSESS_NO_SPEECH", "没听到声音")
        return Scored(words.zip(scores)).also { it.durationMs = samples / 16 }
    }

    /** A multipart/form-data body: its text fields and its files' bytes, by part name. */
    private class Form(val fields: Map<String, String>, val files: Map<String, ByteArray>)

    private fun multipart(r: StandInServer.Req): Form {
        val type = r.ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
            ?: throw StandInServer.Fail(400, "BAD_REQUEST", "请求格式错误")
        // ISO-8859-1 maps every byte to one char, so the file bytes come back unchanged.
        val body = String(r.raw, Charsets.ISO_8859_1)
        val fields = HashMap<String, String>()
        val files = HashMap<String, ByteArray>()
        for (part in body.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) continue
            val head = part.substring(0, split)
            val content = part.substring(split + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if ("filename=" in head) files[name] = content.toByteArray(Charsets.ISO_8859_1)
            else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return Form(fields, files)
    }

    // ---- Lesson completion ----

    /**
     * Records a lesson as completed today in the account's [Study] record (which checks the day in)
     * when it is at most one past the highest completed one (the order gate); a lesson further on
     * is not recorded. Answers the next lesson to study.
     */
    private fun complete(a: StandInServer.Account, body: kotlinx.serialization.json.JsonObject): JsonElement {
        val lessonId = StandInServer.str(body, "lessonId")
        val day = Regex("^k(\\d+)$").find(lessonId)?.groupValues?.get(1)?.toInt()
            ?: throw StandInServer.Fail(400, "BAD_REQUEST", "课程 id 不对")
        val done = Study.completedDays(a)
        val highest = done.maxOrNull() ?: 0
        val recorded = day <= highest + 1
        if (recorded) Study.record(a, today(), lessonId, StandInServer.opt(body, "durationSeconds")?.toIntOrNull() ?: 0, true)
        val next = (maxOf(highest, if (recorded) day else 0) + 1).takeIf { it <= lessons() }
        return buildJsonObject {
            put("lessonId", lessonId)
            put("recorded", recorded)
            if (recorded) put("completedAt", today())
            put("nextLessonId", next?.let { "k$it" })
        }
    }

    private fun today(): String = StandInServer.today().toString()
}
