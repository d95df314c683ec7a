package com.dorrevo.app.feature.progress

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.time.LocalDate

/**
 * 단원별 채점 점수 히스토리 (SharedPreferences `tm_assess_scores_v1`).
 * value: [{date, lessonId, score}] JSON 배열 — 최대 200 개 유지(가장 오래된 것 drop).
 */
object AssessScoreLog {

    @Serializable
    data class Entry(val date: String, val lessonId: String, val score: Int)

    private const val PREFS = "tm_native_prefs"
    private const val KEY = "tm_assess_scores_v1"

    /** 최근 N개만 보존. */
    private const val CAP = 200

    private val json = Json { configureJson(this) }

    /** The Json setup: unknown keys are ignored. */
    @JvmStatic
    fun configureJson(builder: JsonBuilder): Any {
        builder.ignoreUnknownKeys = true
        return Unit
    }

    /**
     * 동시 호출 시 load→modify→save 시퀀스 인터리빙으로 인한 last-write-wins 데이터 손실 방지용
     * in-process JVM lock.
     */
    private val lock = Any()

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Unreadable or undecodable stored JSON yields an empty list, and the next record then
     * overwrites it.
     */
    fun load(context: Context): List<Entry> = synchronized(lock) {
        runCatching {
            prefs(context).getString(KEY, null)?.let {
                json.decodeFromString(ListSerializer(Entry.serializer()), it)
            }
        }.getOrNull().orEmpty()
    }

    /** 채점 기록 추가(점수는 0~100 으로 제한). */
    fun record(context: Context, lessonId: String, score: Int, today: String) {
        // load takes this same lock; JVM monitors are reentrant, so this cannot deadlock.
        synchronized(lock) {
            val list = load(context).toMutableList()
            // Out-of-range scores are clamped, e.g. 130 becomes 100 and -5 becomes 0.
            list.add(Entry(today, lessonId, score.coerceIn(0, 100)))
            // CAP 초과 시 가장 오래된(앞) entry drop.
            while (list.size > CAP) list.removeAt(0)
            // Write failures are swallowed, and apply() persists asynchronously.
            runCatching {
                prefs(context).edit()
                    .putString(KEY, json.encodeToString(ListSerializer(Entry.serializer()), list))
                    .apply()
            }
        }
    }

    data class Delta(val lessonId: String, val before: Int, val after: Int) {
        val diff: Int get() = after - before
    }

    /**
     * 가장 최신 record 의 lesson 에 대한 첫 채점 대비 최신 채점 변화.
     * 같은 lesson 의 기록이 2건 미만이면 null.
     */
    fun latestDelta(context: Context): Delta? {
        val all = load(context)
        val last = all.lastOrNull() ?: return null
        val sameLesson = all.filter { it.lessonId == last.lessonId }
        if (sameLesson.size < 2) return null
        // "before" is the oldest retained score, e.g. 60, 75, 82 gives diff 22.
        return Delta(last.lessonId, sameLesson.first().score, sameLesson.last().score)
    }

    /** 점수가 1건 이상 기록되었는지 여부. */
    fun hasAnyScore(context: Context): Boolean = load(context).isNotEmpty()

    /** 오늘까지 최근 N일(오래된→최신)의 채점 점수. 기록 없는 날은 null. */
    fun recentDaySlots(context: Context, days: Int = 7, today: LocalDate = LocalDate.now()): List<Pair<LocalDate, Int?>> {
        // When a day has several entries, the last recorded score wins, from any lesson.
        val map = load(context).associate { it.date to it.score }
        return (days - 1 downTo 0).map { i ->
            val d = today.minusDays(i.toLong())
            // Matches only dates stored as ISO yyyy-MM-dd strings.
            Pair(d, map[d.toString()])
        }
    }
}
